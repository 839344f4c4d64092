package com.renrolin.keyboard.ui.screens.main.home.fonts

/**
 * `FontsPreviewDialogKt$$ExternalSyntheticLambda8`, as HomeNavLambda40 builds it (a state and a
 * variant, e.g. variant 29 clears a loading flag): the merged state setter FontsPreviewStateSetter.
 */
typealias FontsPreviewDialogLambda8 = FontsPreviewStateSetter
