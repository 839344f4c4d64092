/*
 * Gives Room the SQL and the parameter binding for inserts into several tables from one
 * EntityInsertAdapter subclass. _adapterNumber selects both the statement text in createQuery and
 * the way bind fills its placeholders, so for each number the two must agree on column order and
 * count. The number is fixed at construction, so an instance always serves one table. bind casts
 * the entity to the class its number expects, so an entity of another class throws
 * ClassCastException.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.renrolin.keyboard.data.utils.themes.MyThemeEntity;
import com.renrolin.keyboard.db.entity.KeyboardSuggestionEntity;
import com.renrolin.keyboard.db.entity.NgramEntity;
import com.renrolin.keyboard.db.entity.PrefixSuggestionEntity;
import com.renrolin.keyboard.db.entity.PremiumFonts;
import com.renrolin.keyboard.db.entity.PremiumThemes;
import com.renrolin.keyboard.db.entity.VocabularyEntity;
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardFileInfo;
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardItem;
import com.renrolin.keyboard.ime.clipboard.provider.Converters;
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry;

/**
 * Insert statements for several entities, selected by the adapter number (the insert side of
 * EntityStatementAdapter). Numbers 8 to 17 each have their own statement; every other number gets
 * the insert into words.
 */
public final class EntityInsertStatementAdapter extends EntityInsertAdapter {
    /**
     * Set once by either constructor and read by createQuery and bind on every call.
     */
    public final int _adapterNumber;

    public EntityInsertStatementAdapter(int i) {
        this._adapterNumber = i;
    }

    /**
     * The owner argument is ignored and only the number is kept, so both constructors give the
     * same adapter.
     */
    public EntityInsertStatementAdapter(int i, Object owner) {
        this._adapterNumber = i;
    }

    @Override
    public final String createQuery() {
        // Returns a constant string for each number. Room prepares this statement and then calls
        // bind with the entity.
        switch (this._adapterNumber) {
            case 8:
                // A phrase already stored is replaced, so a new frequency overwrites the old one.
                return "INSERT OR REPLACE INTO `keyboard_suggestions` (`locale`,`phrase`,`frequency`,`wordCount`) VALUES (?,?,?,?)";
            case 9:
                // An id of 0 becomes NULL, so SQLite assigns the next id.
                return "INSERT INTO `KeyboardThemes` (`id`,`name`,`isPremiumTheme`,`dayNightThemeToggle`,`dayNightThemeButtonSelection`,`isKeyboardBackgroundImage`,`isKeyboardBackgroundGradient`,`isKeyBackgroundGradient`,`isFunctionKeyGradient`,`isEnterKeyGradient`,`isSpaceKeyGradient`,`themeType`,`topBarBackPressButtonBackgroundColor`,`topBarBackPressButtonIconColor`,`keyboardBackground2ndColor`,`keyBackground2ndColor`,`functionKey2ndBgColor`,`enterKeyBackground2ndColor`,`spaceKeyBackground2ndColor`,`keyboardBackgroundColor`,`keyBackgroundColor`,`functionKeyBgColor`,`enterKeyBackgroundColor`,`spaceKeyBackgroundColor`,`keyTextColor`,`functionKeyTextColor`,`enterKeyTextColor`,`topBarIconsColor`,`keyBackgroundTransparency`,`functionKeyTransparency`,`enterButtonTransparency`,`spaceKeyBackgroundTransparency`,`backgroundImage`,`backgroundImageTransparency`,`isAnimation`,`isAnimationType`,`buttonCornerRadius`,`buttonBorderWidth`,`buttonBorderColor`,`isButtonBorderEnabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // A page fetched again replaces the rows it already stored.
                return "INSERT OR REPLACE INTO `prefix_suggestion` (`prefix`,`language`,`id`,`suggestionId`) VALUES (?,?,?,?)";
            case 11:
                // The upsert runs this plain insert first and updates after a key conflict.
                return "INSERT INTO `premium_themes` (`id`,`themeHeader`,`themeIndex`,`lockTime`) VALUES (?,?,?,?)";
            // The premium_fonts counterpart of case 11, with the same four-column shape.
            case 12:
                return "INSERT INTO `premium_fonts` (`id`,`fontName`,`fontIndex`,`lockTime`) VALUES (?,?,?,?)";
            case 13:
                // OR ABORT is SQLite's default conflict action: a duplicate key fails this
                // statement and undoes its changes.
                return "INSERT OR ABORT INTO `clipboard_files` (`_id`,`_display_name`,`_size`,`orientation`,`mimeTypes`) VALUES (?,?,?,?,?)";
            case 14:
                // nullif(?, 0) lets an item with id 0 receive a new rowid. A nonzero id that
                // already exists aborts the insert.
                return "INSERT OR ABORT INTO `clipboard_history` (`_id`,`type`,`text`,`uri`,`creationTimestampMs`,`isPinned`,`mimeTypes`,`is_sensitive`,`is_remote_device`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 16:
                // REPLACE first deletes any row that conflicts with the new one, so a repeated key
                // keeps only the latest frequency.
                return "INSERT OR REPLACE INTO `ngrams` (`id`,`nextWordId`,`language`,`context`,`frequency`) VALUES (?,?,?,?,?)";
            case 17:
                // As with ngrams, a conflicting row is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `vocabulary` (`id`,`word`,`language`) VALUES (?,?,?)";
            default:
                // Reached by every number without its own case, 15 included. nullif gives a word
                // whose id is 0 an automatic _id.
                return "INSERT OR ABORT INTO `words` (`_id`,`word`,`frequency`,`locale`,`shortcut`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // Placeholders are 1-based and follow the column list of the same number in createQuery;
        // each case binds exactly that many values and then returns.
        switch (this._adapterNumber) {
            case 8:
                KeyboardSuggestionEntity suggestion = (KeyboardSuggestionEntity) entity;
                statement.bindText(1, suggestion.getLocale());
                statement.bindText(2, suggestion.getPhrase());
                statement.bindLong(3, suggestion.getFrequency());
                statement.bindLong(4, suggestion.getWordCount());
                return;
            case 9:
                MyThemeEntity theme = (MyThemeEntity) entity;
                // An id of 0 binds as 0, and the nullif in the statement turns it into a newly
                // assigned id.
                statement.bindLong(1, theme.id);
                statement.bindText(2, theme.name);
                // SQLite has no boolean type, so each flag is stored as 1 or 0.
                statement.bindLong(3, (long) (theme.isPremiumTheme ? 1 : 0));
                statement.bindLong(4, (long) (theme.dayNightThemeToggle ? 1 : 0));
                statement.bindLong(5, (long) (theme.dayNightThemeButtonSelection ? 1 : 0));
                statement.bindLong(6, (long) (theme.isKeyboardBackgroundImage ? 1 : 0));
                statement.bindLong(7, (long) (theme.isKeyboardBackgroundGradient ? 1 : 0));
                statement.bindLong(8, (long) (theme.isKeyBackgroundGradient ? 1 : 0));
                statement.bindLong(9, (long) (theme.isFunctionKeyGradient ? 1 : 0));
                statement.bindLong(10, (long) (theme.isEnterKeyGradient ? 1 : 0));
                statement.bindLong(11, (long) (theme.isSpaceKeyGradient ? 1 : 0));
                statement.bindText(12, theme.themeType);
                // Placeholders 13 to 28 and 39 are the colours, as ARGB ints in column order.
                int[] colors = ThemeColorColumns.themeColorArgb(theme);
                // Entries 0 to 15 fill placeholders 13 to 28 in order: i = 0 goes to 13 and i = 15
                // to 28. Each int is sign-extended by bindLong, so opaque black 0xFF000000 is
                // stored as -16777216.
                for (int i = 0; i < 16; i++) {
                    statement.bindLong(13 + i, colors[i]);
                }
                // The float transparencies widen to double for bindDouble.
                statement.bindDouble(29, theme.keyBackgroundTransparency);
                statement.bindDouble(30, theme.functionKeyTransparency);
                statement.bindDouble(31, theme.enterButtonTransparency);
                statement.bindDouble(32, theme.spaceKeyBackgroundTransparency);
                statement.bindText(33, theme.backgroundImage);
                statement.bindDouble(34, theme.backgroundImageTransparency);
                statement.bindLong(35, (long) (theme.isAnimation ? 1 : 0));
                statement.bindLong(36, (long) (theme.isAnimationType ? 1 : 0));
                statement.bindDouble(37, theme.buttonCornerRadius);
                statement.bindDouble(38, theme.buttonBorderWidth);
                // The seventeenth entry, colors[16], is the border colour, bound out of sequence
                // because its column comes after the corner radius and border width.
                statement.bindLong(39, colors[16]);
                statement.bindLong(40, (long) (theme.isButtonBorderEnabled ? 1 : 0));
                return;
            case 10:
                PrefixSuggestionEntity prefix = (PrefixSuggestionEntity) entity;
                statement.bindText(1, prefix.getPrefix());
                statement.bindText(2, prefix.getLanguage());
                statement.bindLong(3, prefix.getId());
                statement.bindLong(4, prefix.getSuggestionId());
                return;
            case 11:
                PremiumThemes premiumTheme = (PremiumThemes) entity;
                statement.bindLong(1, premiumTheme.id);
                statement.bindText(2, premiumTheme.themeHeader);
                statement.bindLong(3, premiumTheme.themeIndex);
                statement.bindLong(4, premiumTheme.lockTime);
                return;
            case 12:
                PremiumFonts premiumFont = (PremiumFonts) entity;
                statement.bindLong(1, premiumFont.id);
                statement.bindText(2, premiumFont.fontName);
                statement.bindLong(3, premiumFont.fontIndex);
                statement.bindLong(4, premiumFont.lockTime);
                return;
            case 13:
                ClipboardFileInfo file = (ClipboardFileInfo) entity;
                statement.bindLong(1, file.id);
                statement.bindText(2, file.displayName);
                statement.bindLong(3, file.size);
                statement.bindLong(4, file.orientation);
                // The list of MIME types is stored as a single string made by Converters.
                statement.bindText(5, Converters.mimeTypesToString(file.mimeTypes));
                return;
            case 14:
                // Bound like the update of EntityStatementAdapter 6, without the WHERE id.
                ClipboardItem item = (ClipboardItem) entity;
                statement.bindLong(1, item.id);
                // Nullable fields get an explicit bindNull instead of a text or number value.
                if (item.type == null) {
                    statement.bindNull(2);
                } else {
                    // The type is stored by its value field, not by its name or ordinal.
                    statement.bindLong(2, item.type.value);
                }
                if (item.text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, item.text);
                }
                if (item.uri == null) {
                    statement.bindNull(4);
                } else {
                    // The uri is stored in its string form.
                    statement.bindText(4, String.valueOf(item.uri));
                }
                statement.bindLong(5, item.creationTimestampMs);
                statement.bindLong(6, (long) (item.isPinned ? 1 : 0));
                statement.bindText(7, Converters.mimeTypesToString(item.mimeTypes));
                statement.bindLong(8, (long) (item.isSensitive ? 1 : 0));
                statement.bindLong(9, (long) (item.isRemoteDevice ? 1 : 0));
                return;
            case 16:
                NgramEntity ngram = (NgramEntity) entity;
                statement.bindLong(1, ngram.getId());
                statement.bindLong(2, ngram.getNextWordId());
                statement.bindText(3, ngram.getLanguage());
                statement.bindText(4, ngram.getContext());
                statement.bindLong(5, ngram.getFrequency());
                return;
            case 17:
                VocabularyEntity vocabulary = (VocabularyEntity) entity;
                statement.bindLong(1, vocabulary.getId());
                statement.bindText(2, vocabulary.getWord());
                statement.bindText(3, vocabulary.getLanguage());
                return;
            default:
                // freq is widened to long for bindLong. locale and shortcut may be null and are
                // then stored as NULL.
                UserDictionaryEntry entry = (UserDictionaryEntry) entity;
                statement.bindLong(1, entry.id);
                statement.bindText(2, entry.word);
                statement.bindLong(3, (long) entry.freq);
                if (entry.locale == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entry.locale);
                }
                if (entry.shortcut == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entry.shortcut);
                }
                return;
        }
    }
}
