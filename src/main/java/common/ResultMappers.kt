package common

/** The bridge's result mappers, under the name the bank-account callbacks use. */
typealias ResultMappers = mapping.ResultMappers
