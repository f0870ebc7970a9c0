package com.lorvaria.banksampah.utility

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Lets the Java BackgroundShape classes be Compose shapes. Compose's Shape.createOutline takes a
 * Size, an inline class that Java sees only as a packed long under a mangled method name, so a
 * Java class can't override it; it overrides [createOutline_Pq9zytI] instead, which gets the
 * packed size. The helpers below are the Size and Path members Java can't call by name.
 */
abstract class JavaShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline_Pq9zytI(packFloats(size.width, size.height), layoutDirection, density)

    abstract fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    companion object {
        /** Size.width of a packed size. */
        @JvmStatic fun width(size: Long): Float = unpackFloat1(size)

        /** Size.height of a packed size. */
        @JvmStatic fun height(size: Long): Float = unpackFloat2(size)

        /** path.op(path1, path2, operation), the operation by its number (2 = Union). */
        @JvmStatic fun op(path: Path, path1: Path, path2: Path, operation: Int): Boolean =
            path.op(path1, path2, OPERATIONS[operation])

        /** path.translate(offset), the offset packed as OffsetKt.Offset(x, y) gives it. */
        @JvmStatic fun translate(path: Path, offset: Long) =
            path.translate(Offset(unpackFloat1(offset), unpackFloat2(offset)))

        private val OPERATIONS = listOf(
            PathOperation.Difference, PathOperation.Intersect, PathOperation.Union,
            PathOperation.Xor, PathOperation.ReverseDifference,
        )
    }
}
