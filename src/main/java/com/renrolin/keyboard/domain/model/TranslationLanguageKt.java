/*
 * Lists the languages offered for translation and turns a language code into a flag by first
 * mapping it to a country code. The list is a static constant built once when the class loads, and
 * getTranslationLanguagesList hands out that same instance. getFlagForTranslationLanguage
 * lower-cases the code, picks a country code through a string switch that falls back to "UN", and
 * returns whatever AppLanguageKt.countryCodeToEmoji gives for that code. The two parts share no
 * state: the flag lookup never reads the list, so a language added to one must be added to the
 * other by hand.
 */
package com.renrolin.keyboard.domain.model;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

/**
 * A static holder with no instance state; callers use its members through the class.
 */
public final class TranslationLanguageKt {
    /**
     * Each AppLanguage takes a lower-case code, a display label and a native label, with non-Latin
     * labels written as Unicode escapes. English comes first and the rest roughly follow their
     * English names, so any code that depends on position must use this order. Codes are stored in
     * lower case, the same form the flag switch compares against; "ast", "nds" and "zgh" are the
     * three-letter ones. CollectionsKt.listOf wraps the array as a fixed-size list, so calling add
     * or remove on it from Java throws UnsupportedOperationException.
     */
    public static final List<AppLanguage> translationLanguagesList = CollectionsKt.listOf(new AppLanguage[]{new AppLanguage("en", "English", "English"), new AppLanguage("af", "Afrikaans", "Afrikaans"), new AppLanguage("am", "Amharic", "\u12a0\u121b\u122d\u129b"), new AppLanguage("ar", "Arabic", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"), new AppLanguage("as", "Assamese", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be"), new AppLanguage("ast", "Asturianu", "Asturies"), new AppLanguage("hy", "Armenian", "\u0540\u0561\u0575\u0565\u0580\u0565\u0576"), new AppLanguage("az", "Azerbaijani", "Az\u0259rbaycanca"), new AppLanguage("be", "Belarusian", "\u0411\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0430\u044f"), new AppLanguage("bn", "Bengali", "\u09ac\u09be\u0982\u09b2\u09be"), new AppLanguage("bs", "Bosnian", "Bosanski"), new AppLanguage("bg", "Bulgarian", "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438"), new AppLanguage("my", "Burmese", "\u1019\u103c\u1014\u103a\u1019\u102c"), new AppLanguage("ca", "Catalan", "Catal\u00e0"), new AppLanguage("hr", "Croatian", "Hrvatski"), new AppLanguage("da", "Danish", "Dansk"), new AppLanguage("nl", "Dutch", "Nederlands"), new AppLanguage("eo", "Esperanto", "Esperanto"), new AppLanguage("et", "Estonian", "Eesti"), new AppLanguage("fr", "French", "Fran\u00e7ais"), new AppLanguage("ka", "Georgian", "\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8"), new AppLanguage("de", "German", "Deutsch"), new AppLanguage("el", "Greek", "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac"), new AppLanguage("gu", "Gujarati", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"), new AppLanguage("he", "Hebrew", "\u05e2\u05d1\u05e8\u05d9\u05ea"), new AppLanguage("hi", "Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940"), new AppLanguage("hu", "Hungarian", "Magyar"), new AppLanguage("is", "Icelandic", "\u00cdslenska"), new AppLanguage("ig", "Igbo", "As\u1ee5s\u1ee5 Igbo"), new AppLanguage("id", "Indonesian", "Bahasa Indonesia"), new AppLanguage("it", "Italian", "Italiano"), new AppLanguage("ja", "Japanese", "\u65e5\u672c\u8a9e"), new AppLanguage("kk", "Kazakh", "\u049a\u0430\u0437\u0430\u049b\u0448\u0430"), new AppLanguage("km", "Khmer", "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a"), new AppLanguage("ko", "Korean", "\ud55c\uad6d\uc5b4"), new AppLanguage("lo", "Lao", "\u0e9e\u0eb2\u0eaa\u0eb2\u0ea5\u0eb2\u0ea7"), new AppLanguage("ms", "Malay", "Bahasa Melayu"), new AppLanguage("ml", "Malayalam", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02"), new AppLanguage("mr", "Marathi", "\u092e\u0930\u093e\u0920\u0940"), new AppLanguage("mn", "Mongolian", "\u041c\u043e\u043d\u0433\u043e\u043b"), new AppLanguage("ne", "Nepali", "\u0928\u0947\u092a\u093e\u0932\u0940"), new AppLanguage("no", "Norwegian", "Norsk"), new AppLanguage("ps", "Pashto", "\u067e\u069a\u062a\u0648"), new AppLanguage("fa", "Persian", "\u0641\u0627\u0631\u0633\u064a"), new AppLanguage("nds", "Plattd\u00fc\u00fctsch", "Plattd\u00fc\u00fctsch"), new AppLanguage("pt", "Portuguese", "Portugu\u00eas"), new AppLanguage("pa", "Punjabi", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40"), new AppLanguage("ru", "Russian", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"), new AppLanguage("sr", "Serbian", "\u0421\u0440\u043f\u0441\u043a\u0438"), new AppLanguage("si", "Sinhala", "\u0dc3\u0dd2\u0d82\u0dc4\u0dbd"), new AppLanguage("sl", "Slovenian", "Sloven\u0161\u010dina"), new AppLanguage("es", "Spanish", "Espa\u00f1ol"), new AppLanguage("sv", "Swedish", "Svenska"), new AppLanguage("fi", "Finnish", "Suomi"), new AppLanguage("ta", "Tamil", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"), new AppLanguage("te", "Telugu", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"), new AppLanguage("th", "Thai", "\u0e44\u0e17\u0e22"), new AppLanguage("tr", "Turkish", "T\u00fcrk\u00e7e"), new AppLanguage("ur", "Urdu", "\u0627\u0631\u062f\u0648"), new AppLanguage("uz", "Uzbek", "O\u02bbzbekcha"), new AppLanguage("zgh", "Tamazight", "\u2d5c\u2d30\u2d4e\u2d30\u2d63\u2d49\u2d56\u2d5c")});

    /**
     * The code must be non-null, because toLowerCase is called on it directly. Matching ignores
     * case but compares the whole string, so a region-qualified form such as "en-US" finds no case
     * and gets "UN".
     */
    public static final String getFlagForTranslationLanguage(String code) {
        // Every branch assigns the chosen country code here before its break, so it is always set
        // by the time of the return.
        String str;
        // Locale.ROOT keeps the lower-casing independent of the device's default locale; under a
        // Turkish default, "IT" would lower to a dotless-i string and miss the "it" case.
        String lowerCase = code.toLowerCase(Locale.ROOT);
        // Dispatch is on String.hashCode, and each case re-checks with equals because different
        // strings can share a hash. A hash match with a failed equals yields "UN" instead of
        // falling through to another case. A new code needs a case under its own hash, computed as
        // the sum of each char times 31 raised to the number of chars after it.
        switch (lowerCase.hashCode()) {
            // Worked example: "af" hashes to 97*31 + 102 = 3109, which is this label, and equals
            // confirms it, giving "ZA".
            case 3109:
                if (lowerCase.equals("af")) {
                    str = "ZA";
                    break;
                }
                // Reached only when some other string hashes to 3109; no other code in this switch
                // has that hash, so "UN" is the only sensible result.
                str = "UN";
                break;
            case 3116:
                if (lowerCase.equals("am")) {
                    str = "ET";
                    break;
                }
                str = "UN";
                break;
            case 3121:
                if (lowerCase.equals("ar")) {
                    str = "SA";
                    break;
                }
                str = "UN";
                break;
            // "as" maps to "IN", as do "gu", "hi", "ml", "mr", "pa", "ta" and "te", so a country
            // code does not identify a single language.
            case 3122:
                if (lowerCase.equals("as")) {
                    str = "IN";
                    break;
                }
                str = "UN";
                break;
            case 3129:
                if (lowerCase.equals("az")) {
                    str = "AZ";
                    break;
                }
                str = "UN";
                break;
            case 3139:
                if (lowerCase.equals("be")) {
                    str = "BY";
                    break;
                }
                str = "UN";
                break;
            case 3141:
                if (lowerCase.equals("bg")) {
                    str = "BG";
                    break;
                }
                str = "UN";
                break;
            case 3148:
                if (lowerCase.equals("bn")) {
                    str = "BD";
                    break;
                }
                str = "UN";
                break;
            case 3153:
                if (lowerCase.equals("bs")) {
                    str = "BA";
                    break;
                }
                str = "UN";
                break;
            // "ca" maps to "ES", as do "es" and "ast" further down, so these three languages share
            // one flag.
            case 3166:
                if (lowerCase.equals("ca")) {
                    str = "ES";
                    break;
                }
                str = "UN";
                break;
            case 3197:
                if (lowerCase.equals("da")) {
                    str = "DK";
                    break;
                }
                str = "UN";
                break;
            case 3201:
                if (lowerCase.equals("de")) {
                    str = "DE";
                    break;
                }
                str = "UN";
                break;
            case 3239:
                if (lowerCase.equals("el")) {
                    str = "GR";
                    break;
                }
                str = "UN";
                break;
            case 3241:
                // English maps to "US" rather than to any other English-speaking region; other
                // single choices follow the same pattern, such as "pt" to "PT" and "fa" to "IR".
                if (lowerCase.equals("en")) {
                    str = "US";
                    break;
                }
                str = "UN";
                break;
            case 3246:
                if (lowerCase.equals("es")) {
                    str = "ES";
                    break;
                }
                str = "UN";
                break;
            case 3247:
                if (lowerCase.equals("et")) {
                    str = "EE";
                    break;
                }
                str = "UN";
                break;
            case 3259:
                if (lowerCase.equals("fa")) {
                    str = "IR";
                    break;
                }
                str = "UN";
                break;
            case 3267:
                if (lowerCase.equals("fi")) {
                    str = "FI";
                    break;
                }
                str = "UN";
                break;
            case 3276:
                if (lowerCase.equals("fr")) {
                    str = "FR";
                    break;
                }
                str = "UN";
                break;
            case 3310:
                if (lowerCase.equals("gu")) {
                    str = "IN";
                    break;
                }
                str = "UN";
                break;
            case 3325:
                if (lowerCase.equals("he")) {
                    str = "IL";
                    break;
                }
                str = "UN";
                break;
            case 3329:
                if (lowerCase.equals("hi")) {
                    str = "IN";
                    break;
                }
                str = "UN";
                break;
            case 3338:
                if (lowerCase.equals("hr")) {
                    str = "HR";
                    break;
                }
                str = "UN";
                break;
            case 3341:
                if (lowerCase.equals("hu")) {
                    str = "HU";
                    break;
                }
                str = "UN";
                break;
            case 3345:
                if (lowerCase.equals("hy")) {
                    str = "AM";
                    break;
                }
                str = "UN";
                break;
            case 3355:
                if (lowerCase.equals("id")) {
                    str = "ID";
                    break;
                }
                str = "UN";
                break;
            case 3358:
                if (lowerCase.equals("ig")) {
                    str = "NG";
                    break;
                }
                str = "UN";
                break;
            // "in" is not in translationLanguagesList. It and "iw" below are older ISO 639 codes
            // for Indonesian and Hebrew that Java's Locale has reported, so a code in either form
            // maps to the same region as "id" or "he".
            case 3365:
                if (lowerCase.equals("in")) {
                    str = "ID";
                    break;
                }
                str = "UN";
                break;
            case 3370:
                if (lowerCase.equals("is")) {
                    str = "IS";
                    break;
                }
                str = "UN";
                break;
            case 3371:
                if (lowerCase.equals("it")) {
                    str = "IT";
                    break;
                }
                str = "UN";
                break;
            // Same region as "he", so both Hebrew codes give the same flag.
            case 3374:
                if (lowerCase.equals("iw")) {
                    str = "IL";
                    break;
                }
                str = "UN";
                break;
            case 3383:
                if (lowerCase.equals("ja")) {
                    str = "JP";
                    break;
                }
                str = "UN";
                break;
            case 3414:
                if (lowerCase.equals("ka")) {
                    str = "GE";
                    break;
                }
                str = "UN";
                break;
            case 3424:
                if (lowerCase.equals("kk")) {
                    str = "KZ";
                    break;
                }
                str = "UN";
                break;
            case 3426:
                if (lowerCase.equals("km")) {
                    str = "KH";
                    break;
                }
                str = "UN";
                break;
            case 3428:
                if (lowerCase.equals("ko")) {
                    str = "KR";
                    break;
                }
                str = "UN";
                break;
            case 3459:
                if (lowerCase.equals("lo")) {
                    str = "LA";
                    break;
                }
                str = "UN";
                break;
            case 3487:
                if (lowerCase.equals("ml")) {
                    str = "IN";
                    break;
                }
                str = "UN";
                break;
            case 3489:
                if (lowerCase.equals("mn")) {
                    str = "MN";
                    break;
                }
                str = "UN";
                break;
            case 3493:
                if (lowerCase.equals("mr")) {
                    str = "IN";
                    break;
                }
                str = "UN";
                break;
            case 3494:
                if (lowerCase.equals("ms")) {
                    str = "MY";
                    break;
                }
                str = "UN";
                break;
            case 3500:
                if (lowerCase.equals("my")) {
                    str = "MM";
                    break;
                }
                str = "UN";
                break;
            case 3511:
                if (lowerCase.equals("ne")) {
                    str = "NP";
                    break;
                }
                str = "UN";
                break;
            case 3518:
                if (lowerCase.equals("nl")) {
                    str = "NL";
                    break;
                }
                str = "UN";
                break;
            case 3521:
                if (lowerCase.equals("no")) {
                    str = "NO";
                    break;
                }
                str = "UN";
                break;
            case 3569:
                if (lowerCase.equals("pa")) {
                    str = "IN";
                    break;
                }
                str = "UN";
                break;
            case 3587:
                if (lowerCase.equals("ps")) {
                    str = "AF";
                    break;
                }
                str = "UN";
                break;
            case 3588:
                if (lowerCase.equals("pt")) {
                    str = "PT";
                    break;
                }
                str = "UN";
                break;
            case 3651:
                if (lowerCase.equals("ru")) {
                    str = "RU";
                    break;
                }
                str = "UN";
                break;
            case 3670:
                if (lowerCase.equals("si")) {
                    str = "LK";
                    break;
                }
                str = "UN";
                break;
            case 3673:
                if (lowerCase.equals("sl")) {
                    str = "SI";
                    break;
                }
                str = "UN";
                break;
            case 3679:
                if (lowerCase.equals("sr")) {
                    str = "RS";
                    break;
                }
                str = "UN";
                break;
            case 3683:
                if (lowerCase.equals("sv")) {
                    str = "SE";
                    break;
                }
                str = "UN";
                break;
            case 3693:
                if (lowerCase.equals("ta")) {
                    str = "IN";
                    break;
                }
                str = "UN";
                break;
            case 3697:
                if (lowerCase.equals("te")) {
                    str = "IN";
                    break;
                }
                str = "UN";
                break;
            case 3700:
                if (lowerCase.equals("th")) {
                    str = "TH";
                    break;
                }
                str = "UN";
                break;
            case 3710:
                if (lowerCase.equals("tr")) {
                    str = "TR";
                    break;
                }
                str = "UN";
                break;
            case 3741:
                if (lowerCase.equals("ur")) {
                    str = "PK";
                    break;
                }
                str = "UN";
                break;
            case 3749:
                if (lowerCase.equals("uz")) {
                    str = "UZ";
                    break;
                }
                str = "UN";
                break;
            // Three-letter codes have much larger hashes: "ast" is 97*961 + 115*31 + 116 = 96898.
            case 96898:
                if (lowerCase.equals("ast")) {
                    str = "ES";
                    break;
                }
                str = "UN";
                break;
            case 108925:
                if (lowerCase.equals("nds")) {
                    str = "DE";
                    break;
                }
                str = "UN";
                break;
            case 120539:
                if (lowerCase.equals("zgh")) {
                    str = "MA";
                    break;
                }
                str = "UN";
                break;
            // Reached by any code without a case. That includes "eo", which is in
            // translationLanguagesList but hashes to 101*31 + 111 = 3242, a value with no label
            // here, so Esperanto gets "UN".
            default:
                str = "UN";
                break;
        }
        // The code passed here is always one of the two-letter strings set above, "UN" included,
        // and the method returns whatever countryCodeToEmoji produces for it unchanged.
        return AppLanguageKt.countryCodeToEmoji(str);
    }

    /**
     * Returns the same instance as the public field, so both ways of reaching the list share one
     * object and no copy is made.
     */
    public static final List<AppLanguage> getTranslationLanguagesList() {
        return translationLanguagesList;
    }
}
