package com.renrolin.keyboard.domain.usecase.fonts;

import com.renrolin.keyboard.data.mapper.ThemeMapper;
import com.renrolin.keyboard.data.repository.PremiumRepositoryImpl;
import com.renrolin.keyboard.domain.model.PremiumFont;
import com.renrolin.keyboard.domain.model.PremiumTheme;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class GetPremiumFontsUseCase {

    /**
     * Final and assigned in every branch, so it is always set after construction.
     */
    public final PremiumRepositoryImpl repository;

    /**
     * Every variant, including unlisted values, stores the same repository; variant never changes
     * the result.
     */
    public GetPremiumFontsUseCase(PremiumRepositoryImpl repository, int variant) {
        switch (variant) {
            case 1:
                this.repository = repository;
                return;
            case 2:
                this.repository = repository;
                return;
            case 3:
                this.repository = repository;
                return;
            default:
                this.repository = repository;
                return;
        }
    }

    /**
     * The unlocked premium fonts; emits again after each write to premium_fonts.
     */
    public final Flow<List<PremiumFont>> invoke() {
        return ThemeMapper.premiumFontsToDomain(repository.getDao().getAllPremiumFonts());
    }

    /**
     * The unlocked premium themes; emits again after each write to premium_themes.
     */
    public final Flow<List<PremiumTheme>> premiumThemes() {
        return ThemeMapper.premiumThemesToDomain(repository.getDao().getAllPremiumThemes());
    }

    /**
     * Stores the unlocked theme (blocking); returns its row id.
     */
    public final long invoke(PremiumTheme theme) {
        return repository.getDao().upsertPremiumTheme(ThemeMapper.toEntity(theme));
    }

    /**
     * Stores the unlocked font (blocking); returns its row id.
     */
    public final long invoke(PremiumFont font) {
        return repository.getDao().upsertPremiumFont(ThemeMapper.toEntity(font));
    }
}
