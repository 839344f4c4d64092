/*
 * Holds a fixed list of AppLanguage entries, each built from a language code and two display
 * strings, and turns a language code into a flag emoji. getFlagForLanguage lowercases the code,
 * picks a representative country for it, and passes that country code to countryCodeToEmoji.
 * countryCodeToEmoji shifts each letter into the Unicode regional indicator range. The list is
 * built once when the class loads, and the flag functions keep no state.
 */
package com.renrolin.keyboard.domain.model;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AppLanguageKt {
   /**
    * Built once at class load, and getLanguagesList hands out this same instance, so every caller
    * sees one shared list in this order. The flag switch below has a case for every code listed
    * here, so none of these entries falls through to the default country.
    */
   private static final List<AppLanguage> languagesList = CollectionsKt.listOf(new AppLanguage[]{
         new AppLanguage("en", "English", "United States"), new AppLanguage("as", "Assamese", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be"),
         new AppLanguage("af", "Afrikaans", "Afrikaans"), new AppLanguage("ar", "Arabic", "عربي"),
         new AppLanguage("ast", "Asturianu", "Asturies"), new AppLanguage("bn", "Bengali", "বাংলা"),
         new AppLanguage("bg", "Bulgarian", "български"), new AppLanguage("my", "Burmese", "\u1019\u103c\u1014\u103a\u1019\u102c"),
         new AppLanguage("nl", "Dutch", "Nederlands"), new AppLanguage("fr", "French", "Français"),
         new AppLanguage("ka", "Georgian", "ქართული"), new AppLanguage("de", "German", "Deutsch"),
         new AppLanguage("el", "Greek", "Ελληνικά"), new AppLanguage("he", "Hebrew", "עברית"),
         new AppLanguage("hi", "Hindi", "हिन्दी"), new AppLanguage("hu", "Hungarian", "Magyar"),
         new AppLanguage("id", "Indonesian", "Bahasa Indonesia"), new AppLanguage("it", "Italian", "Italiano"),
         new AppLanguage("ja", "Japanese", "日本語"), new AppLanguage("kk", "Kazakh", "\u049a\u03b1\u0437\u0430\u049b"),
         new AppLanguage("ko", "Korean", "한국어"), new AppLanguage("ms", "Malay", "Bahasa Melayu"),
         new AppLanguage("mn", "Mongolian", "Монгол"), new AppLanguage("ne", "Nepali", "नेपाली"),
         new AppLanguage("ps", "Pashto", "پښتو"), new AppLanguage("fa", "Persian", "\u0641\u0627\u0631\u0633\u06cc"),
         new AppLanguage("nds", "Plattdüütsch", "Deutschland"), new AppLanguage("pt", "Portuguese", "Português"),
         new AppLanguage("pa", "Punjabi", "ਪੰਜਾਬੀ"), new AppLanguage("ru", "Russian", "Русский"),
         new AppLanguage("sr", "Serbian", "Српски"), new AppLanguage("es", "Spanish", "Español"),
         new AppLanguage("th", "Thai", "ไทย"), new AppLanguage("tr", "Turkish", "Türkçe"),
         new AppLanguage("ur", "Urdu", "اردو"), new AppLanguage("uz", "Uzbek", "O\u02bbzbek"),
         new AppLanguage("zgh", "Tamazight", "ⵜⴰⵎⴰⵣⵉⵖⵜ")
   });

   // Maps a two-letter country code to its regional indicator flag emoji.
   @NotNull public static final String countryCodeToEmoji(@NotNull String countryCode) {
      // Only the length is checked, not whether the characters are letters. Any other length,
      // including an empty string, returns this fixed fallback string instead of a pair of
      // regional indicators.
      if (countryCode.length() != 2) {
         return "\ud83c\udff3\ufe0f";
      } else {
         Locale rootLocale = Locale.ROOT;
         String upperCode = countryCode.toUpperCase(rootLocale);
         int firstCodePoint = Character.codePointAt(upperCode, 0);
         Locale rootLocale2 = Locale.ROOT;
         upperCode = countryCode.toUpperCase(rootLocale2);
         int secondCodePoint = Character.codePointAt(upperCode, 1);
         // Adding 127397 moves 'A' (65) to U+1F1E6, the first regional indicator letter. For "US",
         // 85 and 83 become 127482 and 127480, and the two symbols together render as one flag.
         // Each result is above U+FFFF, so Character.toChars returns a surrogate pair rather than
         // a single char.
         upperCode = new String(Character.toChars(firstCodePoint + 127397)) + new String(Character.toChars(secondCodePoint + 127397));
         return upperCode;
      }
   }

   @NotNull public static final String getFlagForLanguage(@NotNull String languageCode) {
      // Lowercasing with Locale.ROOT lets "EN" or "En" match the lowercase case labels below,
      // regardless of the device locale.
      languageCode = languageCode.toLowerCase(Locale.ROOT);
      String countryCode;
      switch (languageCode) {
         case "af":
            countryCode = "ZA";
            break;
         case "ar":
            countryCode = "SA";
            break;
         case "as":
            countryCode = "IN";
            break;
         case "bg":
            countryCode = "BG";
            break;
         case "bn":
            countryCode = "BD";
            break;
         case "de":
            countryCode = "DE";
            break;
         case "el":
            countryCode = "GR";
            break;
         case "en":
            countryCode = "US";
            break;
         case "es":
         // Several languages share a country here: Asturian uses Spain, nds uses Germany, and as,
         // hi and pa all use India.
         case "ast":
            countryCode = "ES";
            break;
         case "fa":
            countryCode = "IR";
            break;
         case "fr":
            countryCode = "FR";
            break;
         case "he":
         // iw and in are the legacy codes that java.util.Locale has reported for Hebrew and
         // Indonesian, so both the old and new forms map to the same country.
         case "iw":
            countryCode = "IL";
            break;
         case "hi":
            countryCode = "IN";
            break;
         case "hu":
            countryCode = "HU";
            break;
         case "id":
         case "in":
            countryCode = "ID";
            break;
         case "it":
            countryCode = "IT";
            break;
         case "ja":
            countryCode = "JP";
            break;
         case "ka":
            countryCode = "GE";
            break;
         case "kk":
            countryCode = "KZ";
            break;
         case "ko":
            countryCode = "KR";
            break;
         case "mn":
            countryCode = "MN";
            break;
         case "ms":
            countryCode = "MY";
            break;
         case "my":
            countryCode = "MM";
            break;
         case "ne":
            countryCode = "NP";
            break;
         case "nl":
            countryCode = "NL";
            break;
         case "pa":
            countryCode = "IN";
            break;
         case "ps":
            countryCode = "AF";
            break;
         case "pt":
            countryCode = "PT";
            break;
         case "ru":
            countryCode = "RU";
            break;
         case "sr":
            countryCode = "RS";
            break;
         case "th":
            countryCode = "TH";
            break;
         case "tr":
            countryCode = "TR";
            break;
         case "ur":
            countryCode = "PK";
            break;
         case "uz":
            countryCode = "UZ";
            break;
         case "nds":
            countryCode = "DE";
            break;
         case "zgh":
            countryCode = "MA";
            break;
         default:
            // Unknown codes still yield exactly two letters, so countryCodeToEmoji takes its shift
            // path rather than its length fallback.
            countryCode = "UN";
      }

      return countryCodeToEmoji(countryCode);
   }

   /**
    * Returns the shared list built at class load, not a copy.
    */
   @NotNull public static final List<AppLanguage> getLanguagesList() {
      return languagesList;
   }
}
