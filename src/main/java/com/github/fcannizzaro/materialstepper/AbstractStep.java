package com.github.fcannizzaro.materialstepper;

import androidx.fragment.app.Fragment;

/**
 * One page of the onboarding stepper (style.TabStepper). Each step names itself; the stepper hands
 * it its data and reads back what the user entered through the step's own methods.
 */
public abstract class AbstractStep extends Fragment {

    /** The title of this step. */
    public abstract String name();
}
