package manager

typealias AppNavigator = account.AppNavigator
