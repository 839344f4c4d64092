/*
 * Holds the GIF repository for GIF search callers. The constructor stores the given repository in
 * a public final field, and the class adds no methods, so search goes through that field.
 */
package com.renrolin.keyboard.domain.usecase.gifs;

import com.renrolin.keyboard.data.repository.GifRepositoryImpl;

/**
 * The implementation of use case to search GIFs.
 */
public final class SearchGifsUseCase {
    /**
     * Assigned once in the constructor with the same repository, whatever variant is passed. Being
     * final, it cannot be replaced after construction.
     */
    public final GifRepositoryImpl repository;

    public SearchGifsUseCase(GifRepositoryImpl repository, int variant) {
        super();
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
            case 4:
                this.repository = repository;
                return;
            case 5:
                this.repository = repository;
                return;
            case 6:
                this.repository = repository;
                return;
            case 7:
                this.repository = repository;
                return;
            default:
                this.repository = repository;
                return;
        }
    }
}
