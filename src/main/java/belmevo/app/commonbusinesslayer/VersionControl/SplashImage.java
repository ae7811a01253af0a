package belmevo.app.commonbusinesslayer.VersionControl;

/**
 * 闪屏图片配置
 */
public class SplashImage {
}
