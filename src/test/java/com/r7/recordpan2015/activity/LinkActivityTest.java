/*
 * Follows a link from an article body to the browser intent. The first URLSpan in artigo-08's text
 * fires an intent whose data is the app package, a colon, and the web URL. The package manager
 * must resolve that intent to LinkActivity, which turns it into an ACTION_VIEW of the plain URL
 * and finishes.
 */
package com.r7.recordpan2015.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.articledetail.ArticleDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LinkActivityTest extends AppTestCase {

    @Test
    public void aLinkTappedInAnArticleReachesTheReceiverWhichOpensThePlainLink() {
        ArticleDetailActivity detail = start(ArticleDetailActivity.class,
                ArticleDetailActivity.newIntent(startMain(), "artigo-08"));
        TextView body = (TextView) detail.findViewById(R.id.tv_news_detail_body);
        // The body text is filled after a load, so the span lookup waits for text first; [0]
        // expects the article to hold at least one link.
        waitFor(() -> body.length() > 0);
        ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class)[0].onClick(body);

        Intent tapped = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.r7.recordpan2015:http://pan.example/esportes/sw", tapped.getDataString());
        // Resolving through the package manager checks the manifest's intent filter rather than
        // naming the class directly.
        ResolveInfo receiver = detail.getPackageManager().resolveActivity(tapped, 0);
        assertEquals(LinkActivity.class.getName(), receiver.activityInfo.name);
        // setComponent pins the tapped intent to the resolved class so the very same data reaches
        // LinkActivity.
        LinkActivity link = start(LinkActivity.class,
                tapped.setComponent(new ComponentName(detail, receiver.activityInfo.name)));

        Intent opened = shadowOf(link).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The package prefix is gone: only the part after "com.r7.recordpan2015:" is opened.
        assertEquals("http://pan.example/esportes/sw", opened.getDataString());
        assertTrue(link.isFinishing());
    }
}
