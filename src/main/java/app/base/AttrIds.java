/*
 * Holds two constant int arrays of attribute resource ids, shared through public static fields.
 */
package app.base;

/** Styleable attribute id arrays. */
public final class AttrIds {
    public static final int[] themeAttrs = {16842948, 2130903369, 2130903370, 2130903371};
    public static final int[] dialogAttrs = {2130903813, 2130903877, 2130903878, 2130903879, 2130903880, 2130903881};
}
