package app.collage.ui;

/**
 * One entry of the collage tool strip: its label, its icon and the tool it stands for.
 */
public final class ToolItem {
    public final String label;
    public final int iconRes;
    public final ToolType type;

    public ToolItem(String label, int iconRes, int type) {
        this.label = label;
        this.iconRes = iconRes;
        this.type = ToolType.fromCode(type);
    }
}
