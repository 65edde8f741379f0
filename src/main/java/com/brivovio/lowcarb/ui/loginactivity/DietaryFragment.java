/*
 * A stepper step named "Dietary" that shows one toggle button per dietary preference from a
 * GettingStartedList, plus a local "Other" entry, and keeps exactly one checked once a choice is
 * made. setData needs the views bound in onCreateView and the context from onAttach. The host
 * later calls getUserPersonalizationModel, which writes the chosen id into the UserPersonalization
 * given to setData, or shows a toast and returns null if nothing was chosen.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.R;

import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListDietryPreferences;
import io.swagger.client.model.UserPersonalization;

import java.util.ArrayList;
import java.util.List;

public class DietaryFragment extends AbstractStep {

    @BindView(R.id.layout_buttons)
    LinearLayout layoutButtons;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Unbinder unbinder;
    /**
     * Null until the user checks a button. After that, further setData calls do nothing, so the
     * current buttons and selection are kept.
     */
    private GettingStartedListDietryPreferences selected_dietary;
    private UserPersonalization personalizationModel;
    /**
     * Stored in onAttach and used to build the toggle buttons and show toasts.
     */
    private Context context;

    @Override
    public String name() {
        return "Dietary";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dietary, container, false);
        unbinder = ButterKnife.bind(this, view);
        final Activity activity = getActivity();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up icon exists because home-as-up was just enabled. mutate() keeps the white tint
        // from changing the drawable shared with other users of that resource.
        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so setData after this point would find layoutButtons null.
        unbinder.unbind();
    }

    public void setData(GettingStartedList gettingStartedList, UserPersonalization userPersonalization) {
        if (selected_dietary == null) {
            // Removes buttons added by earlier setData calls that ran while nothing was selected,
            // so repeated calls don't duplicate them.
            layoutButtons.removeAllViews();
            selected_dietary = null;
            personalizationModel = userPersonalization;
            List<GettingStartedListDietryPreferences> dietryPreferences = new ArrayList<>();
            // Copied into a new list so that appending "Other" leaves the model's own list
            // unchanged.
            dietryPreferences.addAll(gettingStartedList.getDietryPreferences());
            GettingStartedListDietryPreferences dietryPreference = new GettingStartedListDietryPreferences();
            // Added locally with id 5. Its label comes from getPreferenceName(5), not from the
            // name set here.
            dietryPreference.setName("Other");
            dietryPreference.setDietryPreferenceId(5);
            dietryPreferences.add(dietryPreference);
            for (final GettingStartedListDietryPreferences preference : dietryPreferences) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels, not dp.
                layoutParams.setMargins(0, 54, 16, 16);
                ToggleButton toggleButton = new ToggleButton(context, null, android.R.attr.borderlessButtonStyle);
                toggleButton.setTag(preference);
                toggleButton.setLayoutParams(layoutParams);
                toggleButton.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                toggleButton.setGravity(Gravity.CENTER);
                toggleButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                toggleButton.setAllCaps(true);
                // Using the preference id as the view id lets the click handler find the
                // previously selected button with findViewById. If two preferences share an id,
                // the first matching button is returned.
                toggleButton.setId(preference.getDietryPreferenceId());
                int dietaryPreferenceId = preference.getDietryPreferenceId();
                // The same label is used for both states, so only the background and the colour
                // state list show whether a button is checked.
                toggleButton.setTextOff(getPreferenceName(dietaryPreferenceId));
                toggleButton.setTextOn(getPreferenceName(dietaryPreferenceId));
                toggleButton.setChecked(false);
                toggleButton.setTypeface(null, Typeface.BOLD);
                toggleButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_preferences));
                toggleButton.setTextColor(ContextCompat.getColorStateList(context, R.color.color_preference));
                layoutButtons.addView(toggleButton);
                toggleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GettingStartedListDietryPreferences dietaryPreferences = (GettingStartedListDietryPreferences) v.getTag();
                        ToggleButton toggleButton = (ToggleButton) v;
                        // The click has already flipped the button. Example: with id 2 selected,
                        // tapping id 3 checks 3, finds button 2 by id and unchecks it, then stores
                        // 3 as the selection.
                        if (toggleButton.isChecked()) {
                            if (selected_dietary == null) {
                                selected_dietary = dietaryPreferences;
                            } else {
                                ToggleButton selectedPreference = layoutButtons.findViewById(selected_dietary.getDietryPreferenceId());
                                selectedPreference.setChecked(false);
                                selected_dietary = dietaryPreferences;
                            }
                        } else {
                            // Tapping the checked button unchecks it, and this line checks it
                            // again, so a selection can be changed but never cleared.
                            toggleButton.setChecked(true);
                        }
                    }

                });
            }
        }
    }

    /**
     * Preference ids are 1-based indexes into the dietary_preferences array: id 1 reads index 0,
     * and id 5 reads index 4. An id of 0 or one past the end raises
     * ArrayIndexOutOfBoundsException, a subclass of the caught type, and gives the error string
     * instead.
     */
    private String getPreferenceName(int dietaryPreferenceId) {
        String dietaryPreferences[] = getResources().getStringArray(R.array.dietary_preferences);
        String dietaryPreferenceName;
        try {
            dietaryPreferenceName = dietaryPreferences[dietaryPreferenceId - 1];
        } catch (IndexOutOfBoundsException e) {
            dietaryPreferenceName = getString(R.string.dietary_preference_error);
        }
        return dietaryPreferenceName;
    }

    public UserPersonalization getUserPersonalizationModel() {
        // Null tells the caller the step is not complete, and the toast asks the user to pick.
        if (selected_dietary == null) {
            Toast.makeText(context, R.string.select_your_dietary, Toast.LENGTH_SHORT).show();
            return null;
        } else
            personalizationModel.setDietryPreferenceId(selected_dietary.getDietryPreferenceId());
        return personalizationModel;
    }
}
