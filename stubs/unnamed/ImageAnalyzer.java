package unnamed;

/** Stands in for CameraX's ImageAnalysis.Analyzer: given each frame of the camera. */
public interface ImageAnalyzer {
    void analyze(ImageFrame frame);
}
