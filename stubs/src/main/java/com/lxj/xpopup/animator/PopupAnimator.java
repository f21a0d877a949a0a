// Stand-in for XPopup (com.lxj:xpopup, not served): the animation of a popup's entry and exit. The popups here
// appear and go at once, so a popup's animator is only asked for and never run.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
