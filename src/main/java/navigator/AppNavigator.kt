package navigator

typealias AppNavigator = account.AppNavigator
