/*
 * Keeps the settings repository in a public final field for code that gets the customer ID; the
 * class has no methods, so callers use the repository through that field.
 */
package com.renrolin.keyboard.domain.usecase.gifs;

import com.renrolin.keyboard.data.repository.SettingsRepositoryImpl;

/**
 * The implementation of use case to get customer ID.
 */
public final class GetCustomerIdUseCase {
    public final SettingsRepositoryImpl repository;

    public GetCustomerIdUseCase(SettingsRepositoryImpl repository, int variant) {
        super();
        switch (variant) {
            case 1:
                this.repository = repository;
                return;
            default:
                this.repository = repository;
                return;
        }
    }
}
