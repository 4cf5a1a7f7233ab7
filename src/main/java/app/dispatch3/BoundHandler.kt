package app.dispatch3

typealias BoundHandler = BoundActionMapper
