/*
 * Stand-in for the content feed service's page (an outside content/ad service, not rebuilt here):
 * a fragment that shows a placeholder video and reports its page and video events as it lives.
 */
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Feeds one item (id posId, position 0) through the fragment, whose lifecycle drives the events it
 * sends: the first resume enters and starts play, later resumes resume, each pause cancels the
 * pending completion and pauses, destroy leaves, and play completes 3000 ms after a resume with no
 * pause between; it never reports a video error, and both listeners must be set before the
 * fragment resumes.
 */
public class KsContentPage {
    static final long VIDEO_MILLIS = 3000;

    private final ContentItem item;
    private final FeedFragment fragment = new FeedFragment();
    private PageListener pageListener;
    private VideoListener videoListener;

    public KsContentPage(String posId) {
        item = new ContentItem(posId, 0);
        fragment.page = this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /** One item of the feed. */
    public static class ContentItem {
        public final String id;
        public final int position;

        public ContentItem(String id, int position) {
            this.id = id;
            this.position = position;
        }
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    /** Plays the item while resumed; it completes after VIDEO_MILLIS of play. */
    public static class FeedFragment extends Fragment {
        KsContentPage page;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable completed = () -> page.videoListener.onVideoPlayCompleted(page.item);
        private boolean entered;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView video = new TextView(inflater.getContext());
            video.setText("VIDEO");
            video.setTextColor(Color.WHITE);
            video.setGravity(Gravity.CENTER);
            video.setBackgroundColor(0xFF111827);
            return video;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (entered) {
                page.pageListener.onPageResume(page.item);
                page.videoListener.onVideoPlayResume(page.item);
            } else {
                entered = true;
                page.pageListener.onPageEnter(page.item);
                page.videoListener.onVideoPlayStart(page.item);
            }
            handler.postDelayed(completed, VIDEO_MILLIS);
        }

        @Override
        public void onPause() {
            handler.removeCallbacks(completed);
            page.pageListener.onPagePause(page.item);
            page.videoListener.onVideoPlayPaused(page.item);
            super.onPause();
        }

        @Override
        public void onDestroy() {
            page.pageListener.onPageLeave(page.item);
            super.onDestroy();
        }
    }
}
