package com.renrolin.keyboard.domain.usecase.themes;

import com.renrolin.keyboard.data.repository.ThemeRepositoryImpl;

public final class GetThemesUseCase {

    /**
     * Final and assigned in every branch, so it is always set after construction.
     */
    public final ThemeRepositoryImpl repository;

    /**
     * Variants 1 to 3 and any other value store the same repository; variant never changes the
     * result.
     */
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
}
