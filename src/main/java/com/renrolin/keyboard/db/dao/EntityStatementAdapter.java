/*
 * Supplies Room with the SQL text and parameter bindings for update and delete statements on
 * premium themes, keyboard themes, premium fonts, clipboard history and dictionary words. One
 * integer, fixed at construction, selects both the statement returned by createQuery and the
 * branch taken in bind. The two switches must therefore stay aligned case for case, or values land
 * in the wrong placeholders. The DAO classes in this package create one instance per statement
 * kind and hand it to Room, either directly for deletes and updates or as the update half of an
 * upsert adapter.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.renrolin.keyboard.data.utils.themes.MyThemeEntity;
import com.renrolin.keyboard.db.entity.PremiumFonts;
import com.renrolin.keyboard.db.entity.PremiumThemes;
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardItem;
import com.renrolin.keyboard.ime.clipboard.provider.Converters;
import com.renrolin.keyboard.ime.clipboard.provider.ItemType;
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry;

/**
 * Update and delete statements for several entities, selected by the adapter number.
 */
public final class EntityStatementAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Read by both switches. 0 to 7 each have their own case, and any other value, negative ones
     * included, falls to the default words update, so 8 and 99 behave the same.
     */
    public final int _adapterNumber;

    /**
     * Any int is accepted without a range check.
     */
    public EntityStatementAdapter(int i) {
        this._adapterNumber = i;
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final String createQuery() {
        // Mapping: 0 is the premium_themes update, 1 the KeyboardThemes delete, 2 and 3 the
        // KeyboardThemes updates, 4 the premium_fonts update, 5 the clipboard_history delete, 6
        // the clipboard_history update, 7 the words delete, and the default is the words update.
        // Every statement matches rows by the primary key only.
        switch (this._adapterNumber) {
            case 0:
                // Five placeholders: four SET columns, then the WHERE id, which bind fills with
                // the same id as the first.
                return "UPDATE `premium_themes` SET `id` = ?,`themeHeader` = ?,`themeIndex` = ?,`lockTime` = ? WHERE `id` = ?";
            case 1:
                return "DELETE FROM `KeyboardThemes` WHERE `id` = ?";
            case 2:
                // ABORT is SQLite's default conflict algorithm, so this form and the plain UPDATE
                // of case 3 act alike on a constraint conflict: the statement's changes are undone
                // and an error is raised. Both carry 41 placeholders, 40 SET columns plus the
                // WHERE id.
                return "UPDATE OR ABORT `KeyboardThemes` SET `id` = ?,`name` = ?,`isPremiumTheme` = ?,`dayNightThemeToggle` = ?,`dayNightThemeButtonSelection` = ?,`isKeyboardBackgroundImage` = ?,`isKeyboardBackgroundGradient` = ?,`isKeyBackgroundGradient` = ?,`isFunctionKeyGradient` = ?,`isEnterKeyGradient` = ?,`isSpaceKeyGradient` = ?,`themeType` = ?,`topBarBackPressButtonBackgroundColor` = ?,`topBarBackPressButtonIconColor` = ?,`keyboardBackground2ndColor` = ?,`keyBackground2ndColor` = ?,`functionKey2ndBgColor` = ?,`enterKeyBackground2ndColor` = ?,`spaceKeyBackground2ndColor` = ?,`keyboardBackgroundColor` = ?,`keyBackgroundColor` = ?,`functionKeyBgColor` = ?,`enterKeyBackgroundColor` = ?,`spaceKeyBackgroundColor` = ?,`keyTextColor` = ?,`functionKeyTextColor` = ?,`enterKeyTextColor` = ?,`topBarIconsColor` = ?,`keyBackgroundTransparency` = ?,`functionKeyTransparency` = ?,`enterButtonTransparency` = ?,`spaceKeyBackgroundTransparency` = ?,`backgroundImage` = ?,`backgroundImageTransparency` = ?,`isAnimation` = ?,`isAnimationType` = ?,`buttonCornerRadius` = ?,`buttonBorderWidth` = ?,`buttonBorderColor` = ?,`isButtonBorderEnabled` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE `KeyboardThemes` SET `id` = ?,`name` = ?,`isPremiumTheme` = ?,`dayNightThemeToggle` = ?,`dayNightThemeButtonSelection` = ?,`isKeyboardBackgroundImage` = ?,`isKeyboardBackgroundGradient` = ?,`isKeyBackgroundGradient` = ?,`isFunctionKeyGradient` = ?,`isEnterKeyGradient` = ?,`isSpaceKeyGradient` = ?,`themeType` = ?,`topBarBackPressButtonBackgroundColor` = ?,`topBarBackPressButtonIconColor` = ?,`keyboardBackground2ndColor` = ?,`keyBackground2ndColor` = ?,`functionKey2ndBgColor` = ?,`enterKeyBackground2ndColor` = ?,`spaceKeyBackground2ndColor` = ?,`keyboardBackgroundColor` = ?,`keyBackgroundColor` = ?,`functionKeyBgColor` = ?,`enterKeyBackgroundColor` = ?,`spaceKeyBackgroundColor` = ?,`keyTextColor` = ?,`functionKeyTextColor` = ?,`enterKeyTextColor` = ?,`topBarIconsColor` = ?,`keyBackgroundTransparency` = ?,`functionKeyTransparency` = ?,`enterButtonTransparency` = ?,`spaceKeyBackgroundTransparency` = ?,`backgroundImage` = ?,`backgroundImageTransparency` = ?,`isAnimation` = ?,`isAnimationType` = ?,`buttonCornerRadius` = ?,`buttonBorderWidth` = ?,`buttonBorderColor` = ?,`isButtonBorderEnabled` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE `premium_fonts` SET `id` = ?,`fontName` = ?,`fontIndex` = ?,`lockTime` = ? WHERE `id` = ?";
            case 5:
                return "DELETE FROM `clipboard_history` WHERE `_id` = ?";
            case 6:
                // Ten placeholders, the tenth being the WHERE _id.
                return "UPDATE OR ABORT `clipboard_history` SET `_id` = ?,`type` = ?,`text` = ?,`uri` = ?,`creationTimestampMs` = ?,`isPinned` = ?,`mimeTypes` = ?,`is_sensitive` = ?,`is_remote_device` = ? WHERE `_id` = ?";
            case 7:
                return "DELETE FROM `words` WHERE `_id` = ?";
            default:
                // Six placeholders, the last being the WHERE _id.
                return "UPDATE OR ABORT `words` SET `_id` = ?,`word` = ?,`frequency` = ?,`locale` = ?,`shortcut` = ? WHERE `_id` = ?";
        }
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(SQLiteStatement statement, Object entity) {
        // Positions are 1-based and follow the column order of the query text for the same number.
        // A mismatch is not detected; values would just be written to the wrong columns. Each
        // branch casts entity to its own type, so passing an object of another class throws
        // ClassCastException.
        switch (this._adapterNumber) {
            case 0:
                PremiumThemes entity2 = (PremiumThemes)entity;
                // The id is read once and bound both in SET and in WHERE, so the update never
                // changes a row's key and touches only the row that already has it.
                final long l = entity2.id;
                statement.bindLong(1, l);
                statement.bindText(2, entity2.themeHeader);
                statement.bindLong(3, entity2.themeIndex);
                statement.bindLong(4, entity2.lockTime);
                statement.bindLong(5, l);
                return;
            case 1:
                MyThemeEntity entity3 = (MyThemeEntity)entity;
                // A delete needs only the key, the sole placeholder in its DELETE.
                statement.bindLong(1, entity3.id);
                return;
            case 2:
                MyThemeEntity entity4 = (MyThemeEntity)entity;
                final long l2 = entity4.id;
                // Colour values come back as one int array. Entries 0 to 15 fill positions 13 to
                // 28 in order and entry 16 fills position 39, so the array must hold at least 17
                // entries or this branch throws ArrayIndexOutOfBoundsException.
                final int[] entity4Colors = ThemeColorColumns.themeColorArgb(entity4);
                statement.bindLong(1, l2);
                statement.bindText(2, entity4.name);
                // Booleans are stored as the integers 1 or 0.
                statement.bindLong(3, (long)(entity4.isPremiumTheme ? 1 : 0));
                statement.bindLong(4, (long)(entity4.dayNightThemeToggle ? 1 : 0));
                statement.bindLong(5, (long)(entity4.dayNightThemeButtonSelection ? 1 : 0));
                statement.bindLong(6, (long)(entity4.isKeyboardBackgroundImage ? 1 : 0));
                statement.bindLong(7, (long)(entity4.isKeyboardBackgroundGradient ? 1 : 0));
                statement.bindLong(8, (long)(entity4.isKeyBackgroundGradient ? 1 : 0));
                statement.bindLong(9, (long)(entity4.isFunctionKeyGradient ? 1 : 0));
                statement.bindLong(10, (long)(entity4.isEnterKeyGradient ? 1 : 0));
                statement.bindLong(11, (long)(entity4.isSpaceKeyGradient ? 1 : 0));
                statement.bindText(12, entity4.themeType);
                // An int widened to long keeps its sign, so an opaque ARGB value such as
                // 0xFF000000 is stored as -16777216 and reads back the same when narrowed to int.
                statement.bindLong(13, entity4Colors[0]);
                statement.bindLong(14, entity4Colors[1]);
                statement.bindLong(15, entity4Colors[2]);
                statement.bindLong(16, entity4Colors[3]);
                statement.bindLong(17, entity4Colors[4]);
                statement.bindLong(18, entity4Colors[5]);
                statement.bindLong(19, entity4Colors[6]);
                statement.bindLong(20, entity4Colors[7]);
                statement.bindLong(21, entity4Colors[8]);
                statement.bindLong(22, entity4Colors[9]);
                statement.bindLong(23, entity4Colors[10]);
                statement.bindLong(24, entity4Colors[11]);
                statement.bindLong(25, entity4Colors[12]);
                statement.bindLong(26, entity4Colors[13]);
                statement.bindLong(27, entity4Colors[14]);
                statement.bindLong(28, entity4Colors[15]);
                // These and positions 34, 37 and 38 go in as floating-point values rather than
                // integers.
                statement.bindDouble(29, entity4.keyBackgroundTransparency);
                statement.bindDouble(30, entity4.functionKeyTransparency);
                statement.bindDouble(31, entity4.enterButtonTransparency);
                statement.bindDouble(32, entity4.spaceKeyBackgroundTransparency);
                statement.bindText(33, entity4.backgroundImage);
                statement.bindDouble(34, entity4.backgroundImageTransparency);
                statement.bindLong(35, (long)(entity4.isAnimation ? 1 : 0));
                statement.bindLong(36, (long)(entity4.isAnimationType ? 1 : 0));
                statement.bindDouble(37, entity4.buttonCornerRadius);
                statement.bindDouble(38, entity4.buttonBorderWidth);
                // Entry 16 is bound here, not after entry 15, because buttonBorderColor sits in
                // the query after buttonBorderWidth rather than with the other colours.
                statement.bindLong(39, entity4Colors[16]);
                statement.bindLong(40, (long)(entity4.isButtonBorderEnabled ? 1 : 0));
                // WHERE id, the same value as position 1.
                statement.bindLong(41, l2);
                return;
            case 3:
                // Binds exactly as case 2; only the statement text from createQuery differs.
                MyThemeEntity entity5 = (MyThemeEntity)entity;
                final long l3 = entity5.id;
                final int[] entity5Colors = ThemeColorColumns.themeColorArgb(entity5);
                statement.bindLong(1, l3);
                statement.bindText(2, entity5.name);
                statement.bindLong(3, (long)(entity5.isPremiumTheme ? 1 : 0));
                statement.bindLong(4, (long)(entity5.dayNightThemeToggle ? 1 : 0));
                statement.bindLong(5, (long)(entity5.dayNightThemeButtonSelection ? 1 : 0));
                statement.bindLong(6, (long)(entity5.isKeyboardBackgroundImage ? 1 : 0));
                statement.bindLong(7, (long)(entity5.isKeyboardBackgroundGradient ? 1 : 0));
                statement.bindLong(8, (long)(entity5.isKeyBackgroundGradient ? 1 : 0));
                statement.bindLong(9, (long)(entity5.isFunctionKeyGradient ? 1 : 0));
                statement.bindLong(10, (long)(entity5.isEnterKeyGradient ? 1 : 0));
                statement.bindLong(11, (long)(entity5.isSpaceKeyGradient ? 1 : 0));
                statement.bindText(12, entity5.themeType);
                statement.bindLong(13, entity5Colors[0]);
                statement.bindLong(14, entity5Colors[1]);
                statement.bindLong(15, entity5Colors[2]);
                statement.bindLong(16, entity5Colors[3]);
                statement.bindLong(17, entity5Colors[4]);
                statement.bindLong(18, entity5Colors[5]);
                statement.bindLong(19, entity5Colors[6]);
                statement.bindLong(20, entity5Colors[7]);
                statement.bindLong(21, entity5Colors[8]);
                statement.bindLong(22, entity5Colors[9]);
                statement.bindLong(23, entity5Colors[10]);
                statement.bindLong(24, entity5Colors[11]);
                statement.bindLong(25, entity5Colors[12]);
                statement.bindLong(26, entity5Colors[13]);
                statement.bindLong(27, entity5Colors[14]);
                statement.bindLong(28, entity5Colors[15]);
                statement.bindDouble(29, entity5.keyBackgroundTransparency);
                statement.bindDouble(30, entity5.functionKeyTransparency);
                statement.bindDouble(31, entity5.enterButtonTransparency);
                statement.bindDouble(32, entity5.spaceKeyBackgroundTransparency);
                statement.bindText(33, entity5.backgroundImage);
                statement.bindDouble(34, entity5.backgroundImageTransparency);
                statement.bindLong(35, (long)(entity5.isAnimation ? 1 : 0));
                statement.bindLong(36, (long)(entity5.isAnimationType ? 1 : 0));
                statement.bindDouble(37, entity5.buttonCornerRadius);
                statement.bindDouble(38, entity5.buttonBorderWidth);
                statement.bindLong(39, entity5Colors[16]);
                statement.bindLong(40, (long)(entity5.isButtonBorderEnabled ? 1 : 0));
                statement.bindLong(41, l3);
                return;
            case 4:
                PremiumFonts entity6 = (PremiumFonts)entity;
                final long l4 = entity6.id;
                statement.bindLong(1, l4);
                statement.bindText(2, entity6.fontName);
                statement.bindLong(3, entity6.fontIndex);
                statement.bindLong(4, entity6.lockTime);
                statement.bindLong(5, l4);
                return;
            case 5:
                // A clipboard delete binds the row's _id only.
                ClipboardItem clipboardItem = (ClipboardItem)entity;
                statement.bindLong(1, clipboardItem.id);
                return;
            case 6:
                ClipboardItem clipboardItem2 = (ClipboardItem)entity;
                statement.bindLong(1, clipboardItem2.id);
                // A missing type and a type whose value is null both store NULL in the type
                // column.
                ItemType type = clipboardItem2.type;
                Integer typeValue;
                if (type != null) {
                    typeValue = type.value;
                } else {
                    typeValue = null;
                }
                if (typeValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, typeValue.intValue());
                }
                String text = clipboardItem2.text;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, text);
                }
                // The uri is stored as its String.valueOf text, or as NULL when absent.
                if (clipboardItem2.uri == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, String.valueOf(clipboardItem2.uri));
                }
                statement.bindLong(5, clipboardItem2.creationTimestampMs);
                statement.bindLong(6, (long)(clipboardItem2.isPinned ? 1 : 0));
                // The mime type collection goes in as the single text value produced by
                // Converters.mimeTypesToString.
                statement.bindText(7, Converters.mimeTypesToString(clipboardItem2.mimeTypes));
                statement.bindLong(8, (long)(clipboardItem2.isSensitive ? 1 : 0));
                statement.bindLong(9, (long)(clipboardItem2.isRemoteDevice ? 1 : 0));
                // WHERE _id, the same value as position 1.
                statement.bindLong(10, clipboardItem2.id);
                return;
            case 7:
                UserDictionaryEntry entry = (UserDictionaryEntry)entity;
                // Words delete, keyed by _id.
                statement.bindLong(1, entry.id);
                return;
            default:
                // Reached for 8 and for every number outside 0 to 7. It casts to
                // UserDictionaryEntry, so an adapter with a stray number that is given another
                // entity fails here with ClassCastException.
                UserDictionaryEntry entry2 = (UserDictionaryEntry)entity;
                final long l5 = entry2.id;
                statement.bindLong(1, l5);
                statement.bindText(2, entry2.word);
                // freq is widened to long for the integer column.
                statement.bindLong(3, (long)entry2.freq);
                String locale = entry2.locale;
                // locale and shortcut may be null and then store SQL NULL; word gets no such
                // check.
                if (locale == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, locale);
                }
                String shortcut = entry2.shortcut;
                if (shortcut == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, shortcut);
                }
                // WHERE _id, matching position 1.
                statement.bindLong(6, l5);
                return;
        }
    }

    /**
     * Same effect as the one-argument constructor; owner is neither stored nor used.
     */
    public EntityStatementAdapter(int i, Object owner) {
        this._adapterNumber = i;
    }
}
