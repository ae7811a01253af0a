/*
 * On click, this listener asks the view model's navigator to open the Double 12 deals link.
 */
package belmevo.app.ui.track.page.trackresult.listeners;

import android.view.View;

import belmevo.app.fundamental.Tools.UrlUtils;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;

/**
 * 双12按钮点击进入双12界面的监听器
 */
class Double12ClickListener implements View.OnClickListener {
    final TrackResultViewModel viewModel;
    final TrackResultListenerHost owner;

    Double12ClickListener(TrackResultListenerHost owner, TrackResultViewModel model) {
        this.owner = owner;
        this.viewModel = model;
    }

    @Override
    public void onClick(View v) {
        // The link is parsed by UrlUtils and turned back into a string before it is passed on, and
        // the 2 is passed through as given.
        viewModel.navigator.navigate(
                2,
                UrlUtils.parse("shipapp://deals.example/double12").toString());
    }
}
