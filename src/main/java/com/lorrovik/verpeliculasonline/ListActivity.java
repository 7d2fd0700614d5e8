/*
 * Lists guides fetched as a JSON array and opens the selected one in DetailsActivity after an
 * interstitial ad step. onCreate shows a loading dialog, binds the guides list to a
 * GuideListAdapter and queues a Volley request whose response listener hands results to
 * ListLoadTarget, while GuidesErrorListener handles failures. ListItemClickListener handles taps,
 * and the ad callbacks below then start DetailsActivity for guides[selectedIndex].
 */
package com.lorrovik.verpeliculasonline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.adapter.GuideListAdapter;
import app.ads.AdNetworkHelper;
import app.ads.InterstitialAdListener2;
import app.model.Article;
import app.net.GuideLoader;
import app.net.GuidesErrorListener;
import app.net.GuidesResponseListener;
import app.rating.LoadingDialog;
import app.rating.RatingDialog;
import app.screen.ListItemClickListener;
import app.screen.ListLoadTarget;
import app.guide.screen.ListRatingListener;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends AppCompatActivity implements InterstitialAdListener2 {

    /**
     * Shown in onCreate; onAdLoaded and onAdFailed dismiss it, onAdDismissed does not touch it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Starts empty and is read by index in the ad callbacks, so selectedIndex must point at a
     * loaded guide by then or get throws IndexOutOfBoundsException.
     */
    public List<Article> guides;
    public int selectedIndex;

    public ListActivity() {
        guides = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_list);

        ListView listView = findViewById(R.id.list_view);
        GuideListAdapter adapter = new GuideListAdapter(this, guides);
        listView.setAdapter(adapter);

        loadingDialog = new LoadingDialog(this);
        // Shown before the request is queued, so it is already visible when a fast response or
        // error arrives.
        loadingDialog.dialog.show();

        GuideLoader guideLoader = new GuideLoader(this);
        GuidesErrorListener errorListener = new GuidesErrorListener(guideLoader);
        ListLoadTarget listLoadTarget = new ListLoadTarget(this, adapter);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The endpoint comes from the guides_url string resource, read through the loader's
        // context.
        String guidesUrl = guideLoader.context.getResources().getString(R.string.guides_url);
        Gson gson = new GsonBuilder().create();
        GuidesResponseListener guidesResponseListener = new GuidesResponseListener(guideLoader, gson, listLoadTarget);
        Request guidesRequest
                = new JsonArrayRequest(guidesUrl, guidesResponseListener, errorListener);
        // With caching off, every launch fetches the list again instead of reusing a stored
        // response.
        guidesRequest.setShouldCache(false);

        requestQueue.add(guidesRequest);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        AdNetworkHelper.showBannerAd(this, bannerContainer);

        listView.setOnItemClickListener(new ListItemClickListener(this));

    }

    @Override
    public void onAdLoaded() {
        // Only closes the dialog; opening the guide waits until the ad is dismissed.
        loadingDialog.dialog.dismiss();
    }

    @Override
    public void onAdFailed() {
        // A failed ad never reaches onAdDismissed, so the details screen is opened here instead,
        // keeping the user moving.
        loadingDialog.dialog.dismiss();
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("GUIDE_NAME",
                guides
                        .get(selectedIndex)
                        .getTitle());
        intent.putExtra("GUIDE_TEXT",
                guides
                        .get(selectedIndex)
                        .getText());

        startActivity(intent);
    }


    @Override
    public void onAdDismissed() {
        // Same extras as in onAdFailed; the dialog was already closed in onAdLoaded.
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("GUIDE_NAME", guides.get(selectedIndex).getTitle());
        intent.putExtra("GUIDE_TEXT",
                guides.get(selectedIndex).getText());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back opens the rating dialog and
        // ListRatingListener decides what happens next.
        new RatingDialog(this, new ListRatingListener(this)).show();
    }
}
