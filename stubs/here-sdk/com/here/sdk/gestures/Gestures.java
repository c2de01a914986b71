// Stand-in for the HERE SDK's Gestures, not the vendor's code: holds the listeners so that tests can fire them.
package com.here.sdk.gestures;

import java.util.EnumSet;

/**
 * Only stores the listeners and never fires them, and disableDefaultAction only records the type;
 * in the HERE SDK the map view calls the listeners on touch and stops its own handling of disabled
 * gestures.
 */
public final class Gestures {
    private TapListener tapListener;
    private DoubleTapListener doubleTapListener;
    private PanListener panListener;
    private PinchRotateListener pinchRotateListener;
    public final EnumSet<GestureType> disabled = EnumSet.noneOf(GestureType.class);

    public TapListener getTapListener() { return tapListener; }
    public void setTapListener(TapListener l) { tapListener = l; }
    public DoubleTapListener getDoubleTapListener() { return doubleTapListener; }
    public void setDoubleTapListener(DoubleTapListener l) { doubleTapListener = l; }
    public PanListener getPanListener() { return panListener; }
    public void setPanListener(PanListener l) { panListener = l; }
    public PinchRotateListener getPinchRotateListener() { return pinchRotateListener; }
    public void setPinchRotateListener(PinchRotateListener l) { pinchRotateListener = l; }

    public void disableDefaultAction(GestureType type) { disabled.add(type); }
    public void enableDefaultAction(GestureType type) { disabled.remove(type); }
}
