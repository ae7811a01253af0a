/*
 * Hand-written binding for the Double12 banner layout. inflate builds the view tree with no
 * parent, so the root's layout params are dropped, and looks up the dismiss button once. Callers
 * attach the root themselves.
 */
package common.app.ui.binding.track;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import belmevo.app.R;

/**
 * 双12横幅布局的绑定
 */
public class Double12BannerBinding {
    private final View rootView;
    public final Button dismiss;

    private Double12BannerBinding(View rootView) {
        this.rootView = rootView;
        this.dismiss = rootView.findViewById(R.id.dismiss);
    }

    public static Double12BannerBinding inflate(LayoutInflater inflater) {
        return new Double12BannerBinding(inflater.inflate(R.layout.double12_banner, null));
    }

    public View getRootView() {
        return rootView;
    }
}
