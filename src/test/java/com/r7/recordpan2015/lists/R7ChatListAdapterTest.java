package com.r7.recordpan2015.lists;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.event.socket.vo.Message;
import com.r7.recordpan2015.event.socket.vo.MessageStatus;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class R7ChatListAdapterTest extends AppTestCase {

    private static Message[] messages(int from, int count) {
        Message[] messages = new Message[count];
        for (int i = 0; i < count; i++) {
            messages[i] = new Gson().fromJson("{\"correlationId\": \"AndroidPAN:" + (from + i) + "\", \"body\": \"Mensagem\","
                    + " \"user\": {\"nickname\": \"Ana\"}}", Message.class);
            messages[i].setStatus(MessageStatus.SUCCESS);
        }
        return messages;
    }

    /**
     * Lays the list out a few rows high around the given position.
     */
    private static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void anAdRowThatFailedToLoadDoesNotHideTheNextAdItsRowShows() throws Exception {
        Activity activity = start(Activity.class, null);
        R7ChatListAdapter adapter = new R7ChatListAdapter(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemViewCacheSize(0);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.addMessages(messages(1, 19));
        adapter.addMessages(messages(20, 19));

        // The first ad (the 20th item) fails to load.
        RecyclerView.ViewHolder firstAd = shown(list, 19);
        AdView ad = (AdView) firstAd.itemView.findViewById(R.id.ad_list_item_r7chat_ad);
        Field listener = AdView.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        ((AdListener) listener.get(ad)).onAdFailedToLoad(3);
        assertEquals(View.GONE, ad.getVisibility());

        // Its row is recycled and reused for the second ad (the 40th item), which loads.
        shown(list, 29);
        assertSame(firstAd, shown(list, 39));
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(Arrays.asList("Anúncio"), texts(ad));
    }
}
