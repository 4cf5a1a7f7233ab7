package app.repository

/** Makes the repository of card account ranges; a PaymentSession only carries it. */
interface RepositoryFactory
