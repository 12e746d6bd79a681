package app.filter;

/**
 * The host of the editor's adjust tool (FilterAdapter mode 3): the screen that the adjust list
 * belongs to and that applies the chosen adjustment. FilterAdapter keeps it as its dataList.
 */
public interface AdjustValues {
}
