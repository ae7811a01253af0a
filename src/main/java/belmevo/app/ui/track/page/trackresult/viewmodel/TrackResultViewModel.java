/*
 * Holds the Navigator that the page's click listener uses to open URLs; the tracking activity
 * passes itself as that Navigator.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

/**
 * 物流查询结果页的视图模型
 */
public class TrackResultViewModel {
    public final Navigator navigator;

    public interface Navigator {
        void navigate(int requestCode, String url);
    }

    public TrackResultViewModel(Navigator navigator) {
        this.navigator = navigator;
    }
}
