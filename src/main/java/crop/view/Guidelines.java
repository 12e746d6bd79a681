package crop.view;

public enum Guidelines {
    /** Always show the guidelines */
    SHOW_ALWAYS(1),
    /** Show the guideline when touched */
    SHOW_ON_TOUCH(2),
    /** Never show the guidelines */
    NOT_SHOW(3);
    public final int value;

    Guidelines(int value) { this.value = value; }
}
