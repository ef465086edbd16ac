package unnamed;

/**
 * Stands in for CameraX's PreviewView shown through AndroidView: the stream the camera shows on it
 * (null while none), and a node in the tree that says so.
 */
public class CameraListener {
    public volatile SurfaceSpec stream;

    public void show(ChatSession composer, long color) {
        UiNode node = composer.beginNode("CameraPreview");
        node.description = stream == null ? "Camera preview" : "Camera preview " + stream.size;
        node.props.put("color", color);
        composer.endGroup(true);
    }
}
