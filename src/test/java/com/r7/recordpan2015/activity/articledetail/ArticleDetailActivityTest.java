/*
 * Opens the second article row of the main list and checks its detail screen. It checks the title
 * and body text, with links rewritten to the app's own scheme. It also checks the relative time
 * and the share text, which is the title plus the web link. Tapping the cover must open
 * FullscreenPhoto with the cover's unsized URL and the article title as caption.
 */
package com.r7.recordpan2015.activity.articledetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.fullscreenphoto.FullscreenPhoto;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.vo.Photo;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ArticleDetailActivityTest extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void aRowOpensItsArticleWithCoverFullscreenAndShare() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_articles_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Index 1 is the row titled "Levantadora é eleita a melhor do torneio", whose article is
        // number 16.
        rows(list).get(1).performClick();
        ArticleDetailActivity detail = startNext(main);
        TextView title = (TextView) detail.findViewById(R.id.tv_news_detail_title);
        waitFor(() -> title.length() > 0);

        assertEquals("Levantadora é eleita a melhor do torneio", title.getText().toString());
        TextView body = (TextView) detail.findViewById(R.id.tv_news_detail_body);
        assertTrue(body.getText().toString().contains("Texto da reportagem número 16"));
        URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
        // Body links are prefixed with the package name and a colon, which is how a tap reaches
        // LinkActivity instead of a browser.
        assertEquals("com.r7.recordpan2015:http://pan.example/esportes/vo", links[0].getURL());
        // The expected label is computed from the same timestamp at run time rather than fixed,
        // since the elapsed time grows every day.
        assertEquals(daysAgo("2015-07-25T14:28:00Z"), text(detail, R.id.tv_news_detail_time_ago));
        Intent share = sharedIntent(detail);
        assertEquals("Levantadora é eleita a melhor do torneio - http://pan.example/noticias/artigo-16",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The cover, at its own size (list rows ask for sized ones).
        waitFor(() -> server.requests().contains("/images/blue.png"));
        detail.findViewById(R.id.imgv_news_detail_image).performClick();
        FullscreenPhoto photo = startNext(detail);
        assertFalse(photo.isFinishing());
        // The photos travel as a Serializable ArrayList under this key, hence the unchecked cast
        // suppressed on the method; the cover is entry 0.
        Photo shown = ((ArrayList<Photo>) photo.getIntent().getSerializableExtra("args_gallery_fullscreen_photos")).get(0);
        // server.url() ends with a slash, so the image path is appended without one, matching the
        // request path "/images/blue.png".
        assertEquals(server.url() + "images/blue.png", shown.getUrl());
        assertEquals("Levantadora é eleita a melhor do torneio",
                ((TextView) photo.findViewById(R.id.tv_actv_fullscreen_photo_description)).getText().toString());
    }
}
