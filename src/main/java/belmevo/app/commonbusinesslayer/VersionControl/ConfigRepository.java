/*
 * Holds the latest version-control config and notifies listeners whenever it is replaced. fetch
 * reads the whole response on a new thread and passes it to update, so listeners run on that
 * thread, and the volatile field lets other threads see the new object. Until an update succeeds,
 * getConfig returns a default-built config.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import common.app.base.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 版控后台配置仓库
 */
public class ConfigRepository {
    private static final String TAG = "ConfigRepository";
    /**
     * A copy-on-write list lets listeners be added while the fetch thread is iterating.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile VersionControlConfig config = new VersionControlConfig();

    public interface Listener {
        void onConfigChanged();
    }

    public VersionControlConfig getConfig() {
        return config;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * 解析配置并通知监听者
     */
    public void update(String json) {
        // A parse error throws before this assignment, so the previous config stays and no
        // listener runs.
        config = new Gson().fromJson(json, VersionControlConfig.class);
        for (Listener listener : listeners) {
            listener.onConfigChanged();
        }
    }

    /**
     * 在后台线程拉取版控配置
     */
    public void fetch(String url) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // The \A delimiter makes next() return the whole stream as one token.
                update(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (IOException | JsonParseException e) {
                Logger.error(TAG, "版控配置获取失败：%s", e);
            }
        }).start();
    }
}
