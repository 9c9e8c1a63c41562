package base

typealias AppManager = manager.ActivityStack
