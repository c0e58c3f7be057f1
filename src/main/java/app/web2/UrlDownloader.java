package app.web2;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The download call of {@link WebDownloadProvider}. It is declared in Java so that its url is a platform type:
 * the provider ({@code app.ads.download.DownloaderService}) takes a non-null url, the mine page passes null.
 */
public interface UrlDownloader extends IProvider {
    void download(String url);
}
