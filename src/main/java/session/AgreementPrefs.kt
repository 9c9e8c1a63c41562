package session

typealias AgreementPrefs = agreement.AgreementPrefs
