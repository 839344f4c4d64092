package com.renrolin.keyboard.core.suggestion.download

/**
 * The suggestion archive's extractor. SuggestionRepositoryImpl holds one but unpacks the .tar.gz
 * itself (its log lines carry this name), so the extractor has no members of its own.
 */
class TarGzExtractor
