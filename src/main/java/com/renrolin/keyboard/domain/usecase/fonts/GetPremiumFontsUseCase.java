package com.renrolin.keyboard.domain.usecase.fonts;

import com.renrolin.keyboard.data.repository.PremiumRepositoryImpl;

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
}
