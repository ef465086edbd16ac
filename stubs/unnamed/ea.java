package unnamed;

/** Stands in for Compose's Alignment.Horizontal: the offset of size within space. */
public interface ea {
    int a(int size, int space, gd2 layoutDirection);
}
