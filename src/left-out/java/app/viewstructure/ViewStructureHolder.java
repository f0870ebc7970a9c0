/*
 * Keeps one ViewStructure in a final field whose declared type is Object.
 */
package app.viewstructure;

import android.view.ViewStructure;

public final class ViewStructureHolder {
    public final Object structure;

    public ViewStructureHolder(final ViewStructure structure) {
        this.structure = structure;
    }
}
