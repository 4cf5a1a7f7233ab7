package app.dispatch

typealias BoundHandler = BoundActionMapper
