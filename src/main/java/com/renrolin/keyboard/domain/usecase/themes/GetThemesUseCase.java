/*
 * Connects the theme repository's DAO to the domain Theme model. Reads turn stored rows into Theme
 * objects through ThemeMapper. Writes turn a Theme back into an entity before upserting it.
 */
package com.renrolin.keyboard.domain.usecase.themes;

import com.renrolin.keyboard.data.mapper.ThemeMapper;
import com.renrolin.keyboard.data.repository.ThemeRepositoryImpl;
import com.renrolin.keyboard.domain.model.Theme;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class GetThemesUseCase implements ThemesUseCase {

    public final ThemeRepositoryImpl repository;

    public GetThemesUseCase(ThemeRepositoryImpl repository, int variant) {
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
     * Every stored theme; emits again after each change to the table.
     */
    @Override
    public final Flow<List<Theme>> invoke() {
        // The mapper turns the DAO's flow of stored rows into a flow of domain themes.
        return ThemeMapper.themesToDomain(repository.getDao().getAll());
    }

    @Override
    public final Object invoke(Theme theme, Continuation<? super Long> $completion) {
        return repository.getDao().upsert(ThemeMapper.toEntity(theme), $completion);
    }
}
