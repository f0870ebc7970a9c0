/*
 * Mutable record for one item in the current transaction, holding its id, name, unit price and
 * unit, plus a quantity and a total. Equality, hashing and the text form cover all six fields.
 */
package app.transaction;

import kotlin.jvm.internal.Intrinsics;

public final class AddedItem {

    public final int id;

    public final String name;

    public final int price;

    /**
     * This is not a constructor argument: every new item starts with quantity 1, and the field
     * stays writable afterwards.
     */
    public int quantity;

    public final String unit;

    /**
     * The caller supplies this value; it is not computed from price and quantity.
     * AddedItemsLoadJob passes the price here, which matches the starting quantity of 1.
     */
    public int total;


    public AddedItem(final int id, final String name, final int price, final String unit, final int total) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = 1;
        this.unit = unit;
        this.total = total;
    }




    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof AddedItem)) return false;

        final AddedItem item = (AddedItem) other;
        if (id != item.id) return false;

        if (!Intrinsics.areEqual(name, item.name)) return false;

        if (price != item.price) return false;

        // quantity and total are mutable yet take part in equals and hashCode, so changing either
        // one changes which items compare equal and what hash they give.
        if (quantity != item.quantity) return false;

        if (!Intrinsics.areEqual(unit, item.unit)) return false;

        return total == item.total;
    }


    @Override
    public final int hashCode() {
        return ((((id * 31 + name.hashCode()) * 31 + price) * 31 + quantity) * 31 + unit.hashCode()) * 31 + total;
    }


    @Override
    public final String toString() {
        final int quantity = this.quantity;
        final int total = this.total;
        return "AddedItems(id=" + id + ", name=" + name + ", price=" + price + ", quantity=" + quantity + ", unit=" + unit + ", total=" + total + ")";
    }
}
