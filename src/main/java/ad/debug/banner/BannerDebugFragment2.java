/*
 * A debug screen for loading, placing, showing, hiding and destroying banner ads in two modes: an
 * inline banner view, or a banner in a floating window placed at TOP, BOTTOM or CUSTOM
 * coordinates. onCreateView inflates the layout by resource name, finds the views, and attaches
 * the spinner, button, radio and text listeners. It then runs updateControls, the central routine:
 * for the visible mode it sets which inputs are enabled, fills width and height from the chosen
 * size, works out x and y, and ends by redrawing a grey placeholder through showPopupWindow. The
 * text watchers and updateControls feed each other, because each setText on an input fires that
 * input's watcher. Load, show, hide and destroy clicks go to the banner view, BannerManager or
 * BannerDebugHelper, keyed by getTestTag().
 */
package ad.debug.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tapdaq.sdk.debug.TDBannerAdViewDebugger;

import mediation.core.BannerInstance;
import mediation.core.BannerManager;
import mediation.core.HideBannerRunnable;
import mediation.core.ShowBannerRunnable;
import mediation.core.model.AdConfig2;
import mediation.core.config.AdSizes;
import mediation.core.model.BannerSize;
import mediation.core.ui.BannerPopupFactory;
import mediation.core.util.DebuggerUtils;
import mediation.core.util.DisplayUtil;

import java.util.Locale;

public class BannerDebugFragment2 extends BannerDebugFragment {
    /**
     * Both size spinners use these entries. The last is the name of a 0 by 0 custom size, and the
     * listeners compare the selection against "custom".
     */
    public static String[] sizeNames = new String[]{"standard", "large", "medium", "leaderboard", "full", "smart", AdSizes.customSize(0, 0).name};
    /**
     * These are the placement choices for the window banner; only CUSTOM takes x and y from the
     * inputs.
     */
    public static String[] positionNames = new String[]{"TOP", "BOTTOM", "CUSTOM"};

    /**
     * This is the grey placeholder popup. Each showPopupWindow call that gets past parsing
     * replaces it, and onDestroyView dismisses it.
     */
    public PopupWindow popupWindow;

    /**
     * Only shown in window mode; when checked, a TOP or BOTTOM show hides the status and
     * navigation bars first.
     */
    public CheckBox fullscreenCheckBox;

    /**
     * Its visibility tells which mode is active; showPopupWindow draws only while this layout is
     * visible.
     */
    public RelativeLayout windowLayout;
    public Spinner windowTypeSpinner;
    public Spinner positionSpinner;
    public EditText xInput;
    public EditText yInput;
    public EditText widthInput;
    public EditText heightInput;
    public TextView xLabel;
    public TextView yLabel;

    public Spinner sizeSpinner;
    public TDBannerAdViewDebugger bannerView;
    /**
     * Its visibility is the test for inline mode in updateControls and both text watchers.
     */
    public RelativeLayout bannerViewLayout;

    /**
     * Android recreates fragments through a public no-argument constructor, so one is kept here
     * alongside the ad-unit constructor.
     */
    public BannerDebugFragment2() {
    }

    /**
     * A non-null ad unit makes the load buttons take the adapter-specific path and log the unit's
     * name.
     */
    public BannerDebugFragment2(AdConfig2 adUnit) {
        super(adUnit);
    }

    /**
     * Turns the dp values typed into the width and height inputs into pixels for the inline banner
     * view. For example, 320 at density 2.0 gives 640. Setting the same params object again is
     * what asks the view to lay out at the new size. Empty or non-numeric text throws and is
     * swallowed, so the view keeps its old size.
     */
    public final void applyCustomSize() {
        try {
            int width = Integer.parseInt(widthInput.getText().toString());
            int height = Integer.parseInt(heightInput.getText().toString());

            bannerView.getLayoutParams().width = (int) (width * DisplayUtil.getDensity(getActivity()));
            bannerView.getLayoutParams().height = (int) (height * DisplayUtil.getDensity(getActivity()));

            bannerView.setLayoutParams(bannerView.getLayoutParams());
        } catch (Exception e) {

        }
    }

    /**
     * Draws a translucent box of the typed size at the typed position to preview where the window
     * banner will go. x and y are used as raw pixels, but width and height are dp multiplied by
     * density. All four inputs are parsed before anything else, so a blank field leaves any
     * existing placeholder exactly where it was.
     */
    public final void showPopupWindow() {
        final float density = DisplayUtil.getDensity(getActivity());
        final int width = DisplayUtil.getScreenWidth(getActivity());

        try {
            final int x = Integer.parseInt(xInput.getText().toString());
            final int y = Integer.parseInt(yInput.getText().toString());

            final int w = (int) (Integer.parseInt(widthInput.getText().toString()) * density);
            final int h = (int) (Integer.parseInt(heightInput.getText().toString()) * density);

            // A width of 0 or less, as with full or smart sizes, makes the preview span the whole
            // screen width.
            int absWidth = w > 0 ? w : width;

            // The old popup is dismissed before a new one is made, so at most one placeholder
            // shows at a time.
            if (popupWindow != null && popupWindow.isShowing())
                popupWindow.dismiss();

            // In inline mode the old popup is still dismissed above, but no new one is made.
            if (windowLayout.getVisibility() == View.VISIBLE) {
                // Semi-transparent placeholder marking where the banner window will appear
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                frameLayout.setBackgroundColor(Color.argb(155, 155, 155, 155));
                frameLayout.setClickable(false);

                popupWindow = BannerPopupFactory.createPopupWindow(getActivity(), frameLayout, absWidth, h);
                // The content view gets the same pixel size as the popup so the grey fill covers
                // exactly the banner area.
                popupWindow.getContentView().setLayoutParams(new FrameLayout.LayoutParams(absWidth, h));
                // The placeholder takes no touch events, so it does not block the controls
                // underneath.
                popupWindow.setTouchable(false);

                Runnable runner = new Runnable() {
                    @Override
                    public void run() {
                        // With NO_GRAVITY, x and y are offsets from the top-left of the activity's
                        // window.
                        popupWindow.showAtLocation(getActivity().getWindow().getDecorView().getRootView(), Gravity.NO_GRAVITY, x, y);
                    }
                };

                // Click and text callbacks already run on the UI thread, and in that case
                // runOnUiThread runs the runnable at once.
                getActivity().runOnUiThread(runner);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Brings the inputs into line with the current mode and size selections, then redraws the
     * placeholder. Any exception skips the rest, including the redraw.
     */
    public final void updateControls() {
        final float density = DisplayUtil.getDensity(getActivity());
        final int width = DisplayUtil.getScreenWidth(getActivity());

        try {
            // All four inputs are disabled first, so each branch below only has to enable the ones
            // its case needs.
            xInput.setEnabled(false);
            yInput.setEnabled(false);
            widthInput.setEnabled(false);
            heightInput.setEnabled(false);

            // Inline mode places the banner by layout rather than by coordinates, so x and y are
            // hidden.
            if (bannerViewLayout.getVisibility() == View.VISIBLE) {
                xInput.setVisibility(View.GONE);
                yInput.setVisibility(View.GONE);
                xLabel.setVisibility(View.GONE);
                yLabel.setVisibility(View.GONE);

                BannerSize bannerSize = AdSizes.fromName((String) sizeSpinner.getSelectedItem());

                // For a custom size the fields show the view's current size in dp. For example,
                // 960 by 150 pixels at density 3 gives 320 and 50. Before the first layout the
                // view reports 0 by 0.
                if(bannerSize.name.equalsIgnoreCase("custom")) {
                    widthInput.setEnabled(true);
                    heightInput.setEnabled(true);
                    widthInput.setText(String.format(Locale.ENGLISH, "%s", (int) (bannerView.getWidth() / density)));
                    heightInput.setText(String.format(Locale.ENGLISH, "%s", (int) (bannerView.getHeight() / density)));
                }
                else {
                    // The text is only set when it differs, because each setText fires the
                    // watchers, which resize the view and redraw the popup again.
                    if(!widthInput.getText().toString().equalsIgnoreCase(String.format(Locale.ENGLISH, "%s", bannerSize.width)))
                        widthInput.setText(String.format(Locale.ENGLISH, "%s", bannerSize.width));

                    if(!heightInput.getText().toString().equalsIgnoreCase(String.format(Locale.ENGLISH, "%s", bannerSize.height)))
                        heightInput.setText(String.format(Locale.ENGLISH, "%s", bannerSize.height));

                    // This applies the preset's dp size to the inline view, even when the text was
                    // already correct.
                    applyCustomSize();
                }
            }
            else {
                xInput.setVisibility(View.VISIBLE);
                yInput.setVisibility(View.VISIBLE);
                xLabel.setVisibility(View.VISIBLE);
                yLabel.setVisibility(View.VISIBLE);

                // Window mode sizes the window from the window-type spinner, not from the inline
                // size spinner.
                BannerSize bannerSize = AdSizes.fromName((String) windowTypeSpinner.getSelectedItem());

                if (bannerSize.name.equalsIgnoreCase("custom")) {
                    widthInput.setEnabled(true);
                    heightInput.setEnabled(true);

                    // Only a CUSTOM position unlocks x and y for typing.
                    if (positionSpinner.getSelectedItem().equals("CUSTOM")) {
                        xInput.setEnabled(true);
                        yInput.setEnabled(true);
                    } else if (positionSpinner.getSelectedItem().equals("TOP")) {
                        // TOP with a custom size only pins y to 0; x is left as it was.
                        yInput.setText(String.format(Locale.ENGLISH, "%d", 0));
                    } else if (positionSpinner.getSelectedItem().equals("BOTTOM")) {
                        // BOTTOM with a custom size uses the screen height minus the typed banner
                        // height in pixels; e.g. screen 1920, height 50 at density 3 gives 1920 -
                        // 150 = 1770. Only y is written here, so x keeps whatever was typed or set
                        // earlier.
                        int y = (int) (DisplayUtil.getScreenHeight(getActivity()) - (Integer.parseInt(heightInput.getText().toString()) * density));
                        yInput.setText(String.format(Locale.ENGLISH, "%d", y));
                    }
                } else {
                    String pos = (String) positionSpinner.getSelectedItem();

                    if(!widthInput.getText().toString().equalsIgnoreCase(String.format(Locale.ENGLISH, "%s", bannerSize.width)))
                        widthInput.setText(String.format(Locale.ENGLISH, "%s", bannerSize.width));

                    if(!heightInput.getText().toString().equalsIgnoreCase(String.format(Locale.ENGLISH, "%s", bannerSize.height)))
                        heightInput.setText(String.format(Locale.ENGLISH, "%s", bannerSize.height));

                    // Full and smart sizes (width 0 or less) take the whole screen width, which
                    // gives x 0. For example, screen 1080 and width 320 at density 3 give adWidth
                    // 960 and x = (1080 - 960) / 2 = 60.
                    int adWidth = bannerSize.width > 0 ? (int) (bannerSize.width * density) : width;
                    int x = (width - adWidth) / 2;

                    if (pos.equalsIgnoreCase("TOP")) {
                        xInput.setText(String.format(Locale.ENGLISH, "%d", x));
                        yInput.setText(String.format(Locale.ENGLISH, "%d", 0));
                    } else if (pos.equalsIgnoreCase("BOTTOM")) {
                        // This BOTTOM case measures from the decor view's height, not from the
                        // screen height used in the custom-size BOTTOM case above. For example,
                        // decor 1920 and height 50 at density 3 give y 1770.
                        int y = (int) (getActivity().getWindow().getDecorView().getHeight() - (bannerSize.height * density));

                        xInput.setText(String.format(Locale.ENGLISH, "%d", x));
                        yInput.setText(String.format(Locale.ENGLISH, "%d", y));
                    }
                    else {
                        // With a preset size and CUSTOM position, width and height stay locked to
                        // the preset but x and y become editable.
                        xInput.setEnabled(true);
                        yInput.setEnabled(true);
                    }
                }
            }

            // The placeholder is redrawn after every control update, so it follows spinner and
            // mode changes.
            showPopupWindow();

        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Resource ids are looked up by name at run time. Inflating with a new FrameLayout as root
        // attaches the layout to it and returns that FrameLayout, so the view from
        // super.onCreateView is not used.
        View rootView = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_banner_fragment"), new FrameLayout(getActivity()));

        ((RadioGroup) rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_radiogroup"))).setOnCheckedChangeListener(new ModeChangeListener());

        fullscreenCheckBox = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "fullscreen_checkbox"));

        bannerViewLayout = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_view_layout"));
        bannerView = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_view")); // Custom View
        // Action 0 selects the inline banner view for load and destroy; action 1 below selects the
        // window banner.
        rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "load_banner_btn")).setOnClickListener(new LoadClickListener(0));
        rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "destroy_banner_btn")).setOnClickListener(new DestroyClickListener(0));

        sizeSpinner = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_spinner"));
        // The inline and window spinners get separate adapters over the same sizeNames array.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, sizeNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeSpinner.setAdapter(arrayAdapter);
        sizeSpinner.setOnItemSelectedListener(new SpinnerListener());

        windowLayout = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_layout"));
        rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "load_banner_window_btn")).setOnClickListener(new LoadClickListener(1));
        rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "show_banner_window_btn")).setOnClickListener(new ShowClickListener());
        rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "hide_banner_window_btn")).setOnClickListener(new HideClickListener());
        rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "destroy_banner_window_btn")).setOnClickListener(new DestroyClickListener(1));

        windowTypeSpinner = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_type_spinner"));
        ArrayAdapter<String> windowTypeAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, sizeNames);
        windowTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        windowTypeSpinner.setAdapter(windowTypeAdapter);
        windowTypeSpinner.setOnItemSelectedListener(new SpinnerListener());

        positionSpinner = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_position_spinner"));
        ArrayAdapter<String> positionsAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, positionNames);
        positionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        positionSpinner.setAdapter(positionsAdapter);
        positionSpinner.setOnItemSelectedListener(new SpinnerListener());

        xInput = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_x_input"));
        yInput = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_y_input"));
        xLabel = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_x_label"));
        yLabel = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_y_label"));
        widthInput = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_width_input"));
        heightInput = rootView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_window_height_input"));

        // The x and y inputs get SizeTextWatcher and the width and height inputs get
        // PositionTextWatcher; the behaviour of each is described at its class.
        xInput.addTextChangedListener(new SizeTextWatcher());
        yInput.addTextChangedListener(new SizeTextWatcher());
        widthInput.addTextChangedListener(new PositionTextWatcher());
        heightInput.addTextChangedListener(new PositionTextWatcher());

        // This runs only after every field has been assigned; earlier, the null fields would throw
        // inside the try and the first update would be skipped.
        updateControls();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The banner under the "default" tag is destroyed here, which is not necessarily the one
        // under getTestTag().
        BannerManager.destroyBanner(getActivity(), "default");

        // Dismissing here stops the placeholder from staying on the activity window after this
        // fragment's views are gone.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    /**
     * Switches between inline and window mode. All three mode-specific views are hidden first, so
     * an id matching neither button leaves them all hidden. The controls are then refreshed for
     * the new mode.
     */
    public class ModeChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            bannerViewLayout.setVisibility(View.GONE);
            windowLayout.setVisibility(View.GONE);
            fullscreenCheckBox.setVisibility(View.GONE);

            if (checkedId == DebuggerUtils.getResourceId(getContext(), "id", "banner_view_radiobutton")) {
                bannerViewLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == DebuggerUtils.getResourceId(getContext(), "id", "banner_window_radiobutton")) {
                windowLayout.setVisibility(View.VISIBLE);
                fullscreenCheckBox.setVisibility(View.VISIBLE);
            }

            updateControls();
        }
    }

    /**
     * Hides the window banner for the test tag only when both the banner and its popup window are
     * registered with BannerManager. The log entry goes in at index 0, so the newest entry shows
     * first.
     */
    public class HideClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            logAdapter.insert("Hide Banner", 0);

            Activity activity = getActivity();
            String tag = getTestTag();
            if (BannerManager.banners.containsKey(tag)) {
                BannerInstance banner = BannerManager.banners.get(tag);
                PopupWindow window = BannerManager.popupWindows.get(banner);
                if (window != null && banner != null) {
                    activity.runOnUiThread(new HideBannerRunnable(window));
                }
            }
        }
    }

    /**
     * Action 0 destroys the inline view; action 1 destroys the window banner registered under the
     * test tag. Any other value only logs.
     */
    public class DestroyClickListener implements View.OnClickListener {
        public int action;

        public DestroyClickListener(int action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            logAdapter.insert("Destroy Banner", 0);

            if (action == 0) {
                bannerView.destroy(getActivity());
            } else if (action == 1) {
                // The click runs on the UI thread, so this runnable runs at once, before the
                // readiness check below.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BannerManager.destroyBanner(getActivity(), getTestTag());
                    }
                });

                // This reports whether a banner for the tag is still loaded with an ad view after
                // the destroy. It reports false when no entry remains.
                boolean ready = false;
                String tag = getTestTag();
                if (BannerManager.banners.containsKey(tag)) {
                    BannerInstance banner = BannerManager.banners.get(tag);
                    if (banner != null && banner.getAdView() != null && banner.state == BannerInstance.State.LOADED) {
                        ready = true;
                    }
                }
                appendLog("IsReady: " + ready);
            }
        }
    }

    /**
     * All three spinners share this listener, so any selection reruns updateControls.
     */
    public class SpinnerListener implements Spinner.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            updateControls();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Starts a banner load for the inline view (action 0) or the window (action 1). A non-null ad
     * unit picks the adapter-specific call in each mode.
     */
    public class LoadClickListener implements View.OnClickListener {

        public int action;

        public LoadClickListener(int action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            if (action == 0) {
                if (adUnit != null) {
                    appendLog(String.format(Locale.ENGLISH, "Load Banner %s with %s", sizeSpinner.getSelectedItem(), adUnit.getName()));

                    if (sizeSpinner.getSelectedItem().equals("custom")) {
                        // A custom inline load asks for the view's current pixel size converted
                        // back to dp. For example, 960 pixels at density 3 gives 320.
                        bannerView.loadAdFromAdapter(getActivity(), getTestTag(), AdSizes.customSize((int) (bannerView.getWidth() / DisplayUtil.getDensity(getActivity())), (int) (bannerView.getHeight() / DisplayUtil.getDensity(getActivity()))), adUnit, logCallback);
                    } else {
                        bannerView.loadAdFromAdapter(getActivity(), getTestTag(), AdSizes.fromName((String) sizeSpinner.getSelectedItem()), adUnit, logCallback);
                    }
                } else {
                    appendLog(String.format(Locale.ENGLISH, "Load Banner %s", sizeSpinner.getSelectedItem()));

                    if (sizeSpinner.getSelectedItem().equals("custom")) {
                        bannerView.loadAd(getActivity(), getTestTag(), AdSizes.customSize((int) (bannerView.getWidth() / DisplayUtil.getDensity(getActivity())), (int) (bannerView.getHeight() / DisplayUtil.getDensity(getActivity()))), logCallback);
                    } else {
                        bannerView.loadAd(getActivity(), getTestTag(), AdSizes.fromName((String) sizeSpinner.getSelectedItem()), logCallback);

                    }
                }
            } else if (action == 1) {
                // Width and height are parsed even for preset sizes, so blank fields block every
                // window load, and the log line is not written either.
                int width;
                int height;
                try {
                    width = Integer.parseInt(widthInput.getText().toString());
                    height = Integer.parseInt(heightInput.getText().toString());
                } catch (NumberFormatException e) {
                    // An empty or non-numeric width or height loads nothing.
                    return;
                }

                if (adUnit != null) {
                    appendLog(String.format(Locale.ENGLISH, "Load Banner %s with %s", windowTypeSpinner.getSelectedItem(), adUnit.getName()));

                    if (windowTypeSpinner.getSelectedItem().equals("custom")) {
                        BannerDebugHelper.showBanner(getActivity(), getTestTag(), AdSizes.customSize(width, height), adUnit, logCallback);
                    } else {
                        // A preset window size passes through BannerManager.sizeKey and parseSize
                        // before it is used.
                        BannerDebugHelper.showBanner(getActivity(), getTestTag(), BannerManager.parseSize(BannerManager.sizeKey(AdSizes.fromName((String) windowTypeSpinner.getSelectedItem()))), adUnit, logCallback);
                    }
                } else {
                    appendLog(String.format(Locale.ENGLISH, "Load Banner %s", windowTypeSpinner.getSelectedItem()));

                    if (windowTypeSpinner.getSelectedItem().equals("custom")) {
                        BannerManager.loadBanner(getActivity(), getTestTag(), AdSizes.customSize(width, height), logCallback);
                    } else {
                        BannerManager.loadBanner(getActivity(), getTestTag(), BannerManager.parseSize(BannerManager.sizeKey(AdSizes.fromName((String) windowTypeSpinner.getSelectedItem()))), logCallback);
                    }
                }
            }
        }
    }

    /**
     * Places the loaded window banner. For TOP and BOTTOM, the position is worked out from the
     * banner's own size; for CUSTOM, it comes from the typed x and y in pixels.
     */
    public class ShowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            appendLog(String.format(Locale.ENGLISH, "Show Banner at %s", positionSpinner.getSelectedItem()));

            if (positionSpinner.getSelectedItem().equals("TOP") || positionSpinner.getSelectedItem().equals("BOTTOM")) {
                if (fullscreenCheckBox.isChecked()) {
                    getView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
                }

                Activity activity = getActivity();
                String tag = getTestTag();
                String position = (String) positionSpinner.getSelectedItem();
                // Nothing is shown when no banner is registered under the tag.
                if (BannerManager.banners.containsKey(tag)) {
                    BannerInstance banner = BannerManager.banners.get(tag);
                    if (banner != null) {
                        // For example, screen 1080 and width 320 at density 3 give x = (1080 -
                        // 960) / 2 = 60. At BOTTOM, decor height 1920 and banner height 50 give y
                        // = 1920 - 150 = 1770.
                        int height = activity.getWindow().getDecorView().getHeight();
                        // Centre the banner horizontally; a full or smart banner (width 0 or less)
                        // spans the screen from x 0.
                        int x = banner.getSize().width > 0 ? (int) (DisplayUtil.getScreenWidth(activity) - DisplayUtil.getDensity(activity) * banner.getSize().width) / 2 : 0;
                        float y = position.equalsIgnoreCase("TOP") ? 0.0F
                                : height - DisplayUtil.getDensity(activity) * banner.getSize().height;
                        activity.runOnUiThread(new ShowBannerRunnable(tag, activity, x, (int) y));
                    }
                }
            } else {
                Activity activity = getActivity();
                String tag = getTestTag();
                int x;
                int y;
                try {
                    x = Integer.parseInt(xInput.getText().toString());
                    y = Integer.parseInt(yInput.getText().toString());
                } catch (NumberFormatException e) {
                    // An empty or non-numeric x or y leaves the window where it is.
                    return;
                }
                activity.runOnUiThread(new ShowBannerRunnable(tag, activity, x, y));
            }
        }
    }

    /**
     * Attached to the x and y inputs. While typing, it resizes the inline view if that mode has a
     * custom size and both dimension fields hold text. After each edit, it redraws the
     * placeholder.
     */
    public class SizeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (bannerViewLayout.getVisibility() == View.VISIBLE && bannerView != null && sizeSpinner.getSelectedItem().equals("custom")) {
                try {
                    if (!widthInput.getText().toString().isEmpty() && !heightInput.getText().toString().isEmpty())
                        applyCustomSize();
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            showPopupWindow();
        }
    }

    /**
     * Attached to the width and height inputs. In inline mode with a custom size, it resizes the
     * view. In window mode with a TOP or BOTTOM position, it centres x on the new width, then
     * redraws the placeholder.
     */
    public class PositionTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (bannerViewLayout.getVisibility() == View.VISIBLE) {
                    if (sizeSpinner.getSelectedItem().equals("custom"))
                        applyCustomSize();
                } else {
                    if (!positionSpinner.getSelectedItem().equals("CUSTOM")) {
                        int width = DisplayUtil.getScreenWidth(getActivity());
                        final float density = DisplayUtil.getDensity(getActivity());

                        // For example, screen 1080 and width 300 at density 3 give w 900 and x 90.
                        // Setting x fires that input's watcher, which also redraws the
                        // placeholder. A blank width throws, which skips both the centring and the
                        // redraw.
                        int w = (int) (Integer.parseInt(widthInput.getText().toString()) * density);
                        int x = (width - w) / 2;
                        xInput.setText(String.format(Locale.ENGLISH, "%d", x));
                    }

                    showPopupWindow();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
