package manager

typealias AppActivityManager = ActivityStack
