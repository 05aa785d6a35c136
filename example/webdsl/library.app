application library

description {
  A small library: members borrow books that authors wrote and publishers published.
}

imports model/people

section books

  entity Publication {
    title :: String (not null)
    year  :: Int
  }

  // a book is a publication (super type) with a unique ISBN
  entity Book : Publication {
    isbn      :: String (id)
    summary   :: Text
    publisher -> Publisher
    authors   -> Set<Author> (inverse=Author.books)
    function describe() : String {
      return title + " (" + year + ")";
    }
  }

  entity Publisher {
    name :: String (not null)
    city :: String
    label :: String := name + ", " + city
  }

section pages

  define page root() {
    title { "Library" }
    for(b : Book) {
      output(b.describe())
    }
  }

  principal is Member with credentials name, password

  access control rules
    rule page root() { true }
