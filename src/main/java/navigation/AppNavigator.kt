package navigation

typealias AppNavigator = account.AppNavigator
