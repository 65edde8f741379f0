/*
 * Runs one step of the stepper, where the user picks a dietary preference, allergies and a
 * currency. Picking a non-zero allergy in the allergy spinner puts the spinner back to entry 0 and
 * adds that allergy as a deletable tag. The tags are tracked in an id-keyed map, so picking the
 * same allergy twice adds it only once. An allergy named "None" clears every other tag. Any other
 * allergy clears a "None" tag that is already there. Deleting the last tag puts the spinner on
 * entry 1, and the currency spinner gets three fixed entries whenever the view is created.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.Allergy;
import com.brivovio.lowcarb.model.Currency;
import com.brivovio.lowcarb.model.DietaryPreference;
import com.brivovio.lowcarb.tagtextview.DeleteIconTagView;
import com.brivovio.lowcarb.tagtextview.TagDeleteIcon;

import io.swagger.client.model.UserPersonalization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PersonalisePreferenceFragment extends AbstractStep implements AdapterView.OnItemSelectedListener, DeleteIconTagView.OnTagClickListener {
    private Context context;
    private Unbinder unbinder;
    /**
     * Last position reported by the allergy spinner, including 0 after each reset; set back to 1
     * when the last tag is deleted.
     */
    private int allergy_position = 1;
    private UserPersonalization personalizationModel;
    @BindView(R.id.spinner_dietary)
    AppCompatSpinner spinnerDietary;

    @BindView(R.id.spinner_allergies)
    AppCompatSpinner spinnerAllergies;

    @BindView(R.id.edit_text_condition)
    EditText editTextCondition;

    @BindView(R.id.tag_group_allergies)
    DeleteIconTagView tagGroupAllergies;

    @BindView(R.id.spinner_currency)
    AppCompatSpinner spinnerCurrency;


    /**
     * Selected allergies keyed by allergy id, in the order they were added; addAllergy creates it
     * on first use, and it is the only place in this fragment that adds tags, so the map exists
     * before any tag can be clicked.
     */
    private HashMap<Integer, Allergy> map_tags;
    private ArrayAdapter<Allergy> allergy_adapter;
    private ArrayAdapter<DietaryPreference> dietary_adapter;
    private List<Currency> currencyList;
    private List<Allergy> allergyList;

    public PersonalisePreferenceFragment() {

    }


    @Override
    public String name() {
        // Step title reported to the stepper.
        return "Last";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the colour lookup in onItemSelected and the adapter in addCurrencies.
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personalise_preference, container, false);
        // Binding must happen before any @BindView field below is used.
        unbinder = ButterKnife.bind(this, view);
        // A new list on each view creation keeps addCurrencies from adding the three currencies a
        // second time when the view is rebuilt.
        currencyList = new ArrayList<>();
        tagGroupAllergies.setOnTagClickListener(this);

        List<DietaryPreference> dietaryList = new ArrayList<>();
        allergyList = new ArrayList<>();

        // Colours the shown item in the primary colour, then hands off to the fragment's own
        // handler, which turns it black again for any position other than 0.
        spinnerAllergies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) spinnerAllergies.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                // The qualified call reaches the fragment's method, not this anonymous listener's.
                PersonalisePreferenceFragment.this.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only recolours the shown item; dietary picks are not recorded here.
        spinnerDietary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) spinnerDietary.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Needs context, which onAttach sets before onCreateView runs.
        addCurrencies();
        return view;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so they must not be used after this.
        unbinder.unbind();
    }

    /**
     * Position 0 is treated as the placeholder: it only updates allergy_position. For example,
     * picking position 3 stores 3, turns the text black, resets the spinner to 0 and adds
     * allergyList.get(3).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinner_allergies) {
            allergy_position = position;
        }
        if (position != 0) {
            ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.black));

            if (parent.getId() == R.id.spinner_allergies) {
                // Going back to 0 means choosing the same allergy again later still counts as a
                // change of selection.
                spinnerAllergies.setSelection(0);
                addAllergy(allergyList.get(position));
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Adds one allergy as a tag, keeping "None" (compared without case) exclusive of every other
     * allergy.
     */
    private void addAllergy(Allergy allergy) {
        if (map_tags == null) {
            map_tags = new LinkedHashMap<>();
        }
        int id = allergy.getAllergyId();
        // Clears everything so that "None" becomes the only tag once the block below adds it.
        if(allergy.getName().equalsIgnoreCase("None")) {
            map_tags.clear();
            tagGroupAllergies.removeAll();
        } else {
            // A "None" tag already held is removed together with all other tags before a real
            // allergy is added.
            for (Map.Entry<Integer, Allergy> entry : map_tags.entrySet()) {
                if (entry.getValue().getName().equalsIgnoreCase("None")) {
                    map_tags.clear();
                    tagGroupAllergies.removeAll();
                }
            }
        }
        // A repeated id is ignored, so each allergy shows as at most one tag.
        if (!map_tags.containsKey(id)) {
            map_tags.put(id, allergy);
            TagDeleteIcon deleteIcon = new TagDeleteIcon(allergy.getName());
            // The id on the tag lets onTagClick remove the matching map entry.
            deleteIcon.id = id;
            deleteIcon.radius = 10f;
            deleteIcon.isDeletable = true;
            tagGroupAllergies.addTag(deleteIcon);
        }
    }

    @Override
    public void onTagClick(DeleteIconTagView view, TagDeleteIcon deleteIcon, int pos) {
        // Removes the map entry by allergy id and the tag view by its position in the group.
        map_tags.remove(deleteIcon.id);
        tagGroupAllergies.remove(pos);
        // When no tags are left, both the field and the spinner go to position 1.
        if (map_tags.size() == 0) {
            allergy_position = 1;
            spinnerAllergies.setSelection(1);
        }
    }

    /**
     * Fills the currency spinner in the order GBP, EUR, USD, which become positions 0, 1 and 2.
     */
    private void addCurrencies() {
        Currency gbp = new Currency();
        gbp.setCurrencyCode("GBP");
        gbp.setSymble("£");
        currencyList.add(gbp);

        Currency eur = new Currency();
        eur.setCurrencyCode("EUR");
        eur.setSymble("€");
        currencyList.add(eur);


        Currency usd = new Currency();
        usd.setCurrencyCode("USD");
        usd.setSymble("$");
        currencyList.add(usd);

        // ArrayAdapter shows each Currency through its toString in the spinner_item_dob row
        // layout.
        ArrayAdapter<Currency> adapterCurrency = new ArrayAdapter<>(context, R.layout.spinner_item_dob, currencyList);
        adapterCurrency.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCurrency.setAdapter(adapterCurrency);
    }
}
