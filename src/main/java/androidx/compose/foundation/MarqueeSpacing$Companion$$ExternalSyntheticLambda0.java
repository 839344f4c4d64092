/*
 * Bundles several unrelated single-method callbacks in one class: an identity easing, a no-op
 * cancellation handle, two delegating factory methods and a double-to-double transfer function.
 * The constructor's classId picks the transfer formula. Only invoke reads classId; every other
 * instance method behaves the same for any id. Each static helper builds one exception and throws
 * it, so a caller can raise it with a single call. The helpers for checked types route through
 * sneakyThrow so they need no throws clause.
 */
package androidx.compose.foundation;

import ads_mobile_sdk.g33;
import ads_mobile_sdk.mt0;
import ads_mobile_sdk.nt0;
import ads_mobile_sdk.p21;
import ads_mobile_sdk.pd;
import ads_mobile_sdk.xi1;
import ads_mobile_sdk.yi1;

import android.content.Context;
import android.os.IBinder;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import coil.network.HttpException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class MarqueeSpacing$Companion$$ExternalSyntheticLambda0 implements nt0, g33, Easing, CancellationHandle, DoubleFunction {
    // Selects which of the merged implementations this instance provides.
    public final int classId;

    /**
     * Never returns normally.
     */
    public static void throwLengthTooLarge(int i, int j) {
        // A comma separates the two numbers, so i = 3 and j = 12 give "Length too
        // large: 3, 12".
        String stringPlus = "Length too large: " + i + ", " + j;
        throw new IllegalArgumentException(stringPlus);
    }

    @Override
    public pd a(Context context, String first, String second) {
        // Passes the context and both strings straight to mt0.a and returns its result unchanged.
        return mt0.a(context, first, second);
    }

    @Override
    public void cancel() {
    }

    /**
     * Cases 24 and 25 compute the value here; 26 to 28 and the default hand it to a ColorSpaces
     * transfer method with a fixed parameter set.
     */
    @Override
    public double invoke(double value) {
        switch (this.classId) {
            case 24: {
                // Piecewise power curve applied to the magnitude, sign kept.
                double magnitude;
                // Working on the magnitude and restoring the sign with copySign makes the curve
                // odd-symmetric, so f(-x) equals -f(x).
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Inputs at or above the threshold take the power branch and smaller ones the
                // linear branch. For value -0.5 the magnitude 0.5 takes the power branch and
                // copySign makes the result negative, while 0.001 is divided by
                // 0.07739938080495357 to give about 0.0129.
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, value);
            }
            case 25: {
                // Inverse of the curve above, sign kept.
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // The threshold here differs from the one above; 0.01 falls below it and becomes
                // 0.01 * 0.07739938080495357, about 0.000774.
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, value);
            }
            case 26: {
                float[] srgbPrimaries = ColorSpaces.SrgbPrimaries;
                return ColorSpaces.transferHlgOetf$ui_graphics(ColorSpaces.Bt2020HlgTransferParameters, value);
            }
            case 27: {
                float[] srgbPrimaries = ColorSpaces.SrgbPrimaries;
                return ColorSpaces.transferHlgEotf$ui_graphics(ColorSpaces.Bt2020HlgTransferParameters, value);
            }
            case 28: {
                float[] srgbPrimaries = ColorSpaces.SrgbPrimaries;
                return ColorSpaces.transferSt2048Oetf$ui_graphics(ColorSpaces.Bt2020PqTransferParameters, value);
            }
            // Any classId other than 24 to 28 lands here, including 0 or negative ids.
            default: {
                float[] srgbPrimaries = ColorSpaces.SrgbPrimaries;
                return ColorSpaces.transferSt2048Eotf$ui_graphics(ColorSpaces.Bt2020PqTransferParameters, value);
            }
        }
    }

    /**
     * Identity easing: a fraction of 0.25 comes back as 0.25.
     */
    @Override
    public float transform(float f) {
        return f;
    }

    /**
     * Returns whatever p21.a builds from the binder.
     */
    @Override
    public Object a(IBinder iBinder) {
        return p21.a(iBinder);
    }

    /**
     * The id is fixed for the object's life; invoke is the only method that branches on it.
     */
    public MarqueeSpacing$Companion$$ExternalSyntheticLambda0(int i) {
        super();
        this.classId = i;
    }

    public static void throwNullPointer(String string) {
        throw new NullPointerException(string);
    }

    /**
     * yi1 is thrown and caught only so that sneakyThrow can rethrow the same object; the caller
     * sees yi1 itself, not a wrapper.
     */
    public static void throwCheckedWithMessage(String string) {
        try {
            throw new yi1(string);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIndexOutOfBounds(String string) {
        throw new IndexOutOfBoundsException(string);
    }

    /**
     * Same pattern as above, so the checked GeneralSecurityException escapes without a throws
     * clause.
     */
    public static void throwGeneralSecurity(String string) {
        try {
            throw new GeneralSecurityException(string);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwAssertionError(String string, Throwable throwable) {
        throw new AssertionError(string, throwable);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwHttpError() {
        throw new HttpException(11);
    }

    public static void throwIoException(int i, String string) {
        try {
            // The number follows the text with no separator, so "code " and 5 give "code 5".
            String stringPlus = new StringBuilder(string).append(i).toString();
            throw new IOException(stringPlus);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null object fails with a NullPointerException from toString before the
     * IllegalStateException is built.
     */
    public static void throwIllegalStateWith(Object object) {
        throw new IllegalStateException(object.toString());
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The object is appended after the text, and a null object appears as "null".
     */
    public static void throwIllegalArgument(Object object, String string) {
        String stringPlus = new StringBuilder(string).append(object).toString();
        throw new IllegalArgumentException(stringPlus);
    }

    public static void throwRuntime(String string) {
        throw new RuntimeException(string);
    }

    public static void throwRuntimeWithCause(String string, Throwable cause) {
        throw new RuntimeException(string, cause);
    }

    /**
     * Unlike the other helpers this one declares xi1, so callers must catch or declare it.
     */
    public static void throwChecked() throws xi1 {
        throw new xi1();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast is unchecked, so it never fails and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), which marks the path as ending there.
        throw (T) thrown;
    }
}
