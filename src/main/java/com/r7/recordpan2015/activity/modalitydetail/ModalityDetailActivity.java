/*
 * Shows one sport's image, description and title, taken from the extras that newIntent packs under
 * three Constants keys. onCreate binds the views first, then getArgs reads the extras. If any of
 * the three is missing, the activity finishes instead of drawing, so updateModality runs only with
 * non-null strings. The Icepick fields let these strings survive saved state.
 */
package com.r7.recordpan2015.activity.modalitydetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.ShareActionProvider;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;

import icepick.Icicle;

public class ModalityDetailActivity extends BaseActivity {

    @Bind(R.id.imgv_modality_detail_image)
    ImageView mImage;

    @Bind(R.id.tv_modality_detail_text)
    TextView mBody;

    @Icicle
    String sportName;

    @Icicle
    String sportDescription;

    @Icicle
    String sportImageUrl;


    ShareActionProvider mShareActionProvider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.activateNavBack();

        ButterKnife.bind(this);

        // getArgs must succeed before updateModality runs, because updateModality calls replace
        // and trim on these strings and would throw on null.
        if(!getArgs()) {
            finish();
        } else {
            updateModality();
        }
    }

    public void updateModality() {

        MaskedEggPhoto eggPhoto = new MaskedEggPhoto(this,
                R.drawable.mask_list_item_articles_highlight,
                R.drawable.background_list_item_articles_highlight, 10);

        // Requests a larger version of the picture by swapping the size token in the URL: a path
        // ending in 150x76.jpg becomes one ending in 370x187.jpg, and a URL without the token
        // loads unchanged. The image is loaded with the egg-shaped mask transformation and high
        // priority.
        Picasso.with(getApplicationContext())
                .load(sportImageUrl.replace("150x76","370x187"))
                .transform(eggPhoto)
                .fit()
                .centerCrop()
                .priority(Picasso.Priority.HIGH)
                .into(mImage);

        // trim removes leading and trailing whitespace from the description before it is shown.
        mBody.setText(sportDescription.trim());
        setTitle(sportName);
    }

    boolean getArgs(){
        boolean hasArgs = false;
        if(getIntent() != null) {
            sportName = getIntent().getExtras().getString(Constants.ARGS_MODALITY_DETAIL_NAME, null);
            sportDescription = getIntent().getExtras().getString(Constants.ARGS_MODALITY_DETAIL_TEXT, null);
            sportImageUrl = getIntent().getExtras().getString(Constants.ARGS_MODALITY_DETAIL_IMAGE_URL, null);

            // All three strings must be present. A single null keeps hasArgs false, and onCreate
            // then closes the screen.
            hasArgs = ((sportName != null) && (sportDescription != null) && (sportImageUrl != null));
        }

        return hasArgs;
    }

    /**
     * Builds the intent whose extras getArgs reads back, so these keys must match the ones getArgs
     * uses.
     */
    public static Intent newIntent(Context context, String name, String text, String imageUrl) {
        Intent intent = new Intent(context, ModalityDetailActivity.class);
        Bundle args = new Bundle();
        args.putString(Constants.ARGS_MODALITY_DETAIL_NAME, name);
        args.putString(Constants.ARGS_MODALITY_DETAIL_TEXT, text);
        args.putString(Constants.ARGS_MODALITY_DETAIL_IMAGE_URL, imageUrl);
        intent.putExtras(args);

        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_modality_detail;
    }

    private void setShareIntent(Intent shareIntent) {
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(shareIntent);
        }
    }
}
