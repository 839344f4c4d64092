/*
 * One Function2 class serves as the restart lambda for two composables, chosen by classId. Each
 * constructor stores its call's arguments in the shared f$ fields. invoke later calls
 * CustomToolbar (classId 0) or SoundVibSliderRow (classId 1) again with the composer it receives
 * and freshly computed change flags. The f$ fields mean different things in the two cases, so a
 * field's runtime type depends on which constructor filled it.
 */
package com.renrolin.keyboard.ui.screens.main.components.toolbars;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;

import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreenKt;

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData;

import kotlin.Function;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CustomToolbarKt$$ExternalSyntheticLambda2 implements Function2 {
    /**
     * 0 selects the toolbar call and 1 the slider-row call; invoke treats every value other than 0
     * as the slider case.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ boolean f$1;
    /**
     * Holds onClick for the toolbar and the preference data for the slider row, which is why it is
     * typed Object and cast in invoke.
     */
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Function f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    /**
     * Slider-row constructor: value goes to f$5 and onValueChange to f$3; the changed argument is
     * not kept, so invoke passes a constant to updateChangedFlags instead.
     */
    public /* synthetic */ CustomToolbarKt$$ExternalSyntheticLambda2(AbstractPreferenceData data, String title, int value, Function3 content, Function1 onValueChange, boolean enabled, int changed, int defaults) {
        this.classId = 1;
        this.f$2 = data;
        this.f$0 = title;
        this.f$5 = value;
        this.f$4 = content;
        this.f$3 = onValueChange;
        this.f$1 = enabled;
        this.f$6 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                GapComposer gapComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing 1 sets the force bit, so the re-entered toolbar call runs its body instead
                // of skipping.
                int updateChangedFlags = Updater.updateChangedFlags(this.f$5 | 1);
                ByteStreamsKt.CustomToolbar(this.f$0, this.f$1, (Function0) this.f$2, (Integer) this.f$3, (Function0) this.f$4, gapComposer, updateChangedFlags, this.f$6);
                break;
            default:
                GapComposer gapComposer2 = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = Updater.updateChangedFlags(1794057);
                SoundAndVibrationScreenKt.SoundVibSliderRow((AbstractPreferenceData) this.f$2, this.f$0, this.f$5, (Function3) this.f$4, (Function1) this.f$3, this.f$1, gapComposer2, updateChangedFlags2, this.f$6);
                break;
        }
        return unit;
    }

    /**
     * Toolbar constructor: the fields follow CustomToolbar's parameter order, with changed kept in
     * f$5 and defaults in f$6.
     */
    public /* synthetic */ CustomToolbarKt$$ExternalSyntheticLambda2(String title, boolean enabled, Function0 onClick, Integer icon, Function0 action, int changed, int defaults) {
        this.classId = 0;
        this.f$0 = title;
        this.f$1 = enabled;
        this.f$2 = onClick;
        this.f$3 = icon;
        this.f$4 = action;
        this.f$5 = changed;
        this.f$6 = defaults;
    }
}
