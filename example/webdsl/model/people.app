module model/people

section people

  entity Author {
    name  :: String (not null)
    books -> Set<Book>
  }

  entity Member {
    name     :: String (id)
    password :: Secret
    nickname :: String
    borrowed -> List<Book>
    validate(name.length() > 2, "Name too short")
  }

  session visit {
    member     -> Member
    lastSearch :: String
  }
