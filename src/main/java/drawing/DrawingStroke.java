package drawing;

/**
 * One finished stroke of the brush view.
 */
public final class DrawingStroke {
    public final PathItem pathItem;

    public DrawingStroke(PathItem pathItem) {
        this.pathItem = pathItem;
    }
}
