/*
 * Describes fixed crop presets, each with an id, a width and height, a pair of padding values and
 * a CostTable. The constructor folds the table into a single totalCost: it adds the table's base
 * to each item's cost and multiplies by that item's count. The sum is computed once and then read
 * from a final field. PRESETS lists thirty ready-made instances that are built when the class
 * loads.
 */
package crop.preset;

import costtable.CostTable;

import costitem.CostItem;

public final class CropPreset {

    public final int id;
    public final int width;
    public final int height;
    public final int paddingWidth;
    public final int paddingHeight;
    public final CostTable costTable;
    /**
     * Sum over all items of (cost + base) * count. For example, base 2 with items (cost 3, count
     * 4) and (cost 1, count 2) gives 5*4 + 3*2 = 26.
     */
    public final int totalCost;

    public CropPreset(int id, int width, int height, int spacingW, int spacingH, CostTable costTable) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.paddingWidth = spacingW;
        this.paddingHeight = spacingH;
        this.costTable = costTable;
        // The base is added to every unit rather than once per table, so an item's count
        // multiplies the base as well.
        int base = costTable.base;
        CostItem[] items = (CostItem[]) costTable.items;
        int total = 0;
        // An empty item array leaves the total at 0.
        for (CostItem item : items) {
            int count = item.count();
            total += (item.cost() + base) * count;
        }
        this.totalCost = total;
    }

    @Override
    public String toString() {
        // Returns only the id as decimal text, so two presets with the same id print the same.
        return String.valueOf(id);
    }

    /**
     * Ids run from 1 to 30 in array order. Ids 1 to 24 are square and ids 25 to 30 are taller than
     * wide. Only id 24 builds its table from two cost items.
     */
    public static final CropPreset[] PRESETS = new CropPreset[]{
            new CropPreset(1, 10, 10, 8, 8, new CostTable(5, new CostItem(1, 3), 0)),
            new CropPreset(2, 12, 12, 10, 10, new CostTable(7, new CostItem(1, 5), 0)),
            new CropPreset(3, 14, 14, 12, 12, new CostTable(10, new CostItem(1, 8), 0)),
            new CropPreset(4, 16, 16, 14, 14, new CostTable(12, new CostItem(1, 12), 0)),
            new CropPreset(5, 18, 18, 16, 16, new CostTable(14, new CostItem(1, 18), 0)),
            new CropPreset(6, 20, 20, 18, 18, new CostTable(18, new CostItem(1, 22), 0)),
            new CropPreset(7, 22, 22, 20, 20, new CostTable(20, new CostItem(1, 30), 0)),
            new CropPreset(8, 24, 24, 22, 22, new CostTable(24, new CostItem(1, 36), 0)),
            new CropPreset(9, 26, 26, 24, 24, new CostTable(28, new CostItem(1, 44), 0)),
            new CropPreset(10, 32, 32, 14, 14, new CostTable(36, new CostItem(1, 62), 0)),
            new CropPreset(11, 36, 36, 16, 16, new CostTable(42, new CostItem(1, 86), 0)),
            new CropPreset(12, 40, 40, 18, 18, new CostTable(48, new CostItem(1, 114), 0)),
            new CropPreset(13, 44, 44, 20, 20, new CostTable(56, new CostItem(1, 144), 0)),
            new CropPreset(14, 48, 48, 22, 22, new CostTable(68, new CostItem(1, 174), 0)),
            new CropPreset(15, 52, 52, 24, 24, new CostTable(42, new CostItem(2, 102), 0)),
            new CropPreset(16, 64, 64, 14, 14, new CostTable(56, new CostItem(2, 140), 0)),
            new CropPreset(17, 72, 72, 16, 16, new CostTable(36, new CostItem(4, 92), 0)),
            new CropPreset(18, 80, 80, 18, 18, new CostTable(48, new CostItem(4, 114), 0)),
            new CropPreset(19, 88, 88, 20, 20, new CostTable(56, new CostItem(4, 144), 0)),
            new CropPreset(20, 96, 96, 22, 22, new CostTable(68, new CostItem(4, 174), 0)),
            new CropPreset(21, 104, 104, 24, 24, new CostTable(56, new CostItem(6, 136), 0)),
            new CropPreset(22, 120, 120, 18, 18, new CostTable(68, new CostItem(6, 175), 0)),
            new CropPreset(23, 132, 132, 20, 20, new CostTable(62, new CostItem(8, 163), 0)),
            new CropPreset(24, 144, 144, 22, 22, new CostTable(new CostItem(8, 156), new CostItem(2, 155))),
            new CropPreset(25, 8, 18, 6, 16, new CostTable(7, new CostItem(1, 5), 0)),
            new CropPreset(26, 8, 32, 6, 14, new CostTable(11, new CostItem(1, 10), 0)),
            new CropPreset(27, 12, 26, 10, 24, new CostTable(14, new CostItem(1, 16), 0)),
            new CropPreset(28, 12, 36, 10, 16, new CostTable(18, new CostItem(1, 22), 0)),
            new CropPreset(29, 16, 36, 14, 16, new CostTable(24, new CostItem(1, 32), 0)),
            new CropPreset(30, 16, 48, 14, 22, new CostTable(28, new CostItem(1, 49), 0))
    };
}
