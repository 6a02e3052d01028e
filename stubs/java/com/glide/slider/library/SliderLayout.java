// Stand-in for the glide slider library (com.glide.slider.library). Not that library:
// the app only declares a field of this type, so the type alone is here.
package com.glide.slider.library;

public class SliderLayout {
}
