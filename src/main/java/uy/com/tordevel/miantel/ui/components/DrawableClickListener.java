/*
 * Declares a no-argument click callback together with an enum of four drawable positions.
 */
package uy.com.tordevel.miantel.ui.components;

public interface DrawableClickListener {

    enum DrawablePosition {
        TOP, BOTTOM, LEFT, RIGHT
    }

    void onClick();
}
